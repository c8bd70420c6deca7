/*
 * Click handler that starts the Photo activity through AdActivityNavigator with the input method
 * service's application context.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.Photo;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import d.i.a.a.ads.AdActivityNavigator;

public class OpenPhotoListener implements View.OnClickListener {
  public final SimpleIME ime;

  public OpenPhotoListener(SimpleIME ime) {
    this.ime = ime;
  }

  @Override
  public void onClick(View v) {
    AdActivityNavigator.startActivity(ime.getApplicationContext(), Photo.class);
  }
}
