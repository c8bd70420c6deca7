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

    // These static lists are shared with other code. All three are cleared, but only
    // languageNames is refilled, with one lang_name per matching row.
    AdActivityNavigator.languageNames.clear();
    AdActivityNavigator.languageIds.clear();
    AdActivityNavigator.languageFlags.clear();
    Cursor cursor = ime.dbHelper.getReadableDatabase().rawQuery(
        "select lang_name from language where lang_selected=1", null);
    while (cursor.moveToNext())
      AdActivityNavigator.languageNames.add(cursor.getString(0));
    cursor.close();

    // The new adapter is kept in SimpleIME.languageAdapter and is built over languageNames.
    SimpleIME.languageAdapter = new LanguageAdapter(ime.getApplicationContext(),
        AdActivityNavigator.languageNames);
    ime.selectedLanguageList.setAdapter(SimpleIME.languageAdapter);
  }
}
