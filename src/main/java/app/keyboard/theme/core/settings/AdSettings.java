package app.keyboard.theme.core.settings;

/**
 * App settings that SplashActivity keeps in AdStateHolder.adConfig, such as the privacy policy page.
 */
public class AdSettings {
    /**
     * The field is public and mutable, so the value held in adConfig may differ from this default.
     */
    public String privacyPolicyUrl = "https://www.example.com/privacy-policy";
}
