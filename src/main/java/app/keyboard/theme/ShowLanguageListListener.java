package app.keyboard.theme;

import android.database.Cursor;
import android.view.View;

import app.adapters.LanguageAdapter;

import com.samsung.emojikeyboard.themes2.SimpleIME;

import d.i.a.a.ads.AdActivityNavigator;

/**
 * Hides the settings panel and fills the language panel with the languages whose lang_selected is
 * 1.
 */
public class ShowLanguageListListener implements View.OnClickListener {

  public final SimpleIME ime;

  public ShowLanguageListListener(SimpleIME ime) {
    this.ime = ime;
  }

  @Override
  public void onClick(View view) {
    ime.moreSettingPanel.setVisibility(View.GONE);
    ime.selectedLanguagePanel.setVisibility(View.VISIBLE);

    // These static lists are shared with other code. All three are cleared, but only adNames is
    // refilled, with one lang_name per matching row.
    AdActivityNavigator.adNames.clear();
    AdActivityNavigator.adIds.clear();
    AdActivityNavigator.adTypes.clear();
    Cursor cursor = ime.contextHelper.getReadableDatabase().rawQuery(
        "select lang_name from language where lang_selected=1", null);
    while (cursor.moveToNext())
      AdActivityNavigator.adNames.add(cursor.getString(0));
    cursor.close();

    // The new adapter is kept in SimpleIME.viewHelper and is built over adNames.
    SimpleIME.viewHelper = new LanguageAdapter(ime.getApplicationContext(),
        AdActivityNavigator.adNames);
    ime.selectedLanguageList.setAdapter(SimpleIME.viewHelper);
  }
}
