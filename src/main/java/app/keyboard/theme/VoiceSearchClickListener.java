/*
 * Opens the VoiceSearch activity on click, passing the IME's application context and the class to
 * AdActivityNavigator.startActivity.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;
import com.samsung.emojikeyboard.themes2.VoiceSearch;

import d.i.a.a.ads.AdActivityNavigator;

public class VoiceSearchClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public VoiceSearchClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override()
    public void onClick(View v) {
        AdActivityNavigator.startActivity(ime.getApplicationContext(), VoiceSearch.class);
    }
}
