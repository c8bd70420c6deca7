/*
 * Click handler that starts the Theme activity through AdActivityNavigator with the input method
 * service's application context.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;
import com.samsung.emojikeyboard.themes2.Theme;

import d.i.a.a.ads.AdActivityNavigator;

public class OpenThemeListener implements View.OnClickListener {
  public final SimpleIME ime;

  public OpenThemeListener(SimpleIME ime) {
    this.ime = ime;
  }

  @Override
  public void onClick(View v) {
    AdActivityNavigator.startActivity(ime.getApplicationContext(), Theme.class);
  }
}
