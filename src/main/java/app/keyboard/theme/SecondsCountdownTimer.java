/*
 * On each tick, writes the remaining whole seconds, taken modulo 60, into the IME's multiTapState.
 * For example, 75500 ms left gives 75 seconds, which is stored as 15. onFinish does nothing.
 */
package app.keyboard.theme;

import android.os.CountDownTimer;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class SecondsCountdownTimer extends CountDownTimer {
    public final SimpleIME ime;

    public SecondsCountdownTimer(SimpleIME ime, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.ime = ime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int seconds = (int) (millisUntilFinished / 1000L);
        seconds %= 60;
        ime.multiTapState = seconds;
    }

    @Override
    public void onFinish() {
    }
}
