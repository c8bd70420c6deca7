/*
 * Opens the GoogleSearch activity when the view is clicked, passing the IME's application context
 * and the activity class to AdActivityNavigator.startActivity.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.GoogleSearch;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import d.i.a.a.ads.AdActivityNavigator;

public class GoogleSearchClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public GoogleSearchClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override()
    public void onClick(View v) {
        AdActivityNavigator.startActivity(ime.getApplicationContext(),
                GoogleSearch.class);
    }
}
