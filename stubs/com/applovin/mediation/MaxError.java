package com.applovin.mediation;

/**
 * Stand-in for an AppLovin MAX error, handed to listeners when a load fails.
 */
public class MaxError {
}
