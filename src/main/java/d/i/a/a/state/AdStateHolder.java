/*
 * Holds one static AdSettings instance, created when the class loads and shared across the
 * process.
 */
package d.i.a.a.state;

public class AdStateHolder {
    public static app.keyboard.theme.core.settings.AdSettings adConfig =
            new app.keyboard.theme.core.settings.AdSettings();
}
