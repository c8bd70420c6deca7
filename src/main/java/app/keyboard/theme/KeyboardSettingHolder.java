package app.keyboard.theme;

import com.samsung.emojikeyboard.themes2.KeyboardSetting;

import d.d.a.k.a;

/**
 * Keeps a reference to the KeyboardSetting and declares no methods of its own.
 */
public class KeyboardSettingHolder implements a {
    public final KeyboardSetting setting;

    public KeyboardSettingHolder(KeyboardSetting setting) {
        this.setting = setting;
    }

}
