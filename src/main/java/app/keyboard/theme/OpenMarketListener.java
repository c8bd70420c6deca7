/*
 * Opens this app's store listing, built from MyApplication.appPackage: it first tries a market:
 * URI, and when no installed app handles that, catches ActivityNotFoundException and opens the
 * same listing as an https store page instead.
 */
package app.keyboard.theme;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.samsung.emojikeyboard.themes2.MyApplication;
import com.samsung.emojikeyboard.themes2.SplashActivity;

public class OpenMarketListener implements View.OnClickListener {
  public final SplashActivity activity;

  public OpenMarketListener(SplashActivity splashActivity) {
    this.activity = splashActivity;
  }

  @Override
  public void onClick(View view) {
    try {
      activity.startActivity(
          new Intent(
              Intent.ACTION_VIEW,
              Uri.parse("market://details?id=" + MyApplication.appPackage)));
    } catch (ActivityNotFoundException anfe) {
      // Reached only when the market: intent found no handler; the same package name is appended
      // to the web listing address.
      activity.startActivity(
          new Intent(
              Intent.ACTION_VIEW,
              Uri.parse(
                  "https://play.google.com/store/apps/details?id="
                      + MyApplication.appPackage)));
    }
  }
}
