/*
 * Click handler that starts the MainPage activity through AdActivityNavigator with the service's
 * application context, exactly as OpenMainPageListener does.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.MainPage;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import d.i.a.a.ads.AdActivityNavigator;

public class OpenMainPageAltListener implements View.OnClickListener {
  public final SimpleIME ime;

  public OpenMainPageAltListener(SimpleIME ime) {
    this.ime = ime;
  }

  @Override
  public void onClick(View v) {
    AdActivityNavigator.startActivity(ime.getApplicationContext(), MainPage.class);
  }
}
