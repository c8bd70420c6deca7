/*
 * Opens the KeyIcon screen when clicked, launching it through AdActivityNavigator with the
 * service's application context rather than the service itself.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.KeyIcon;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import d.i.a.a.ads.AdActivityNavigator;

public class KeyIconOpenListener implements View.OnClickListener {

    public final SimpleIME ime;

    public KeyIconOpenListener(SimpleIME simpleIME) {
        this.ime = simpleIME;
    }

    @Override
    public void onClick(View view) {
        AdActivityNavigator.startActivity(ime.getApplicationContext(), KeyIcon.class);
    }
}
