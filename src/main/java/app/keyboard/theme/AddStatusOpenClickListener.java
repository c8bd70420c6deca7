/*
 * Opens the AddStatus activity when the bound view is clicked. It starts it through
 * AdActivityNavigator.startActivity, using the application context of the held SimpleIME.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.AddStatus;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import d.i.a.a.ads.AdActivityNavigator;

public class AddStatusOpenClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public AddStatusOpenClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        AdActivityNavigator.startActivity(ime.getApplicationContext(), AddStatus.class);
    }
}
