/*
 * Opens the Languages activity on click, started through AdActivityNavigator.startActivity with
 * the application context of the held SimpleIME.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.Languages;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import d.i.a.a.ads.AdActivityNavigator;

public class LanguagesOpenClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public LanguagesOpenClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        AdActivityNavigator.startActivity(ime.getApplicationContext(), Languages.class);
    }
}
