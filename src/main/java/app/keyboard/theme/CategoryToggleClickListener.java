/*
 * Toggles the keyboard's default-message panel, using SimpleIME's static flags to remember which
 * panel is open between this and the other panel listeners. Opening it clears the settings and
 * number-pad flags, shows the message and keyboard panels, and hides the rest. It then reloads
 * category ids and names from the local database into AdActivityNavigator's shared lists and binds
 * them to defaultMsgList. Closing it shows the custom keyboard panel instead.
 */
package app.keyboard.theme;

import android.database.Cursor;
import android.view.View;

import app.adapters.DefaultMessageAdapter;

import com.samsung.emojikeyboard.themes2.R;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import d.i.a.a.ads.AdActivityNavigator;

public class CategoryToggleClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public CategoryToggleClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.symbolToggleIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.isSettingShown = false;
        SimpleIME.isNumberPadShown = false;
        if (!SimpleIME.isDefaultMsgShown) {
            SimpleIME.isDefaultMsgShown = true;
            ime.defaultMsgPanel.setVisibility(View.VISIBLE);
            ime.moreSettingPanel.setVisibility(View.GONE);
            ime.customKbdPanel.setVisibility(View.GONE);
            ime.keyboardPanel.setVisibility(View.VISIBLE);
            ime.emojiPanel.setVisibility(View.GONE);
            Cursor c;
            // Rows come highest cat_id first, and columns 0 and 1 are read as the id and the name.
            c = ime.dbHelper.getReadableDatabase()
                    .rawQuery("select * from category order by cat_id desc", null);
            // The shared lists are emptied first, so opening the panel again does not append
            // duplicate categories.
            AdActivityNavigator.categoryNames.clear();
            AdActivityNavigator.categoryIds.clear();
            while (c.moveToNext()) {
                AdActivityNavigator.categoryIds.add(c.getInt(0));
                AdActivityNavigator.categoryNames.add(c.getString(1));
                // With no rows this is never reached, so the list keeps whatever adapter it had
                // before.
                AdActivityNavigator.defaultMessageAdapter = new DefaultMessageAdapter(ime.getApplicationContext(), AdActivityNavigator.categoryIds,
                        AdActivityNavigator.categoryNames);
                ime.defaultMsgList.setAdapter(AdActivityNavigator.defaultMessageAdapter);
            }
            c.close();

        } else {
            SimpleIME.isDefaultMsgShown = false;
            SimpleIME.isNumberPadShown = false;
            SimpleIME.isSettingShown = false;
            ime.defaultMsgPanel.setVisibility(View.GONE);
            ime.moreSettingPanel.setVisibility(View.GONE);
            ime.customKbdPanel.setVisibility(View.VISIBLE);
            ime.keyboardPanel.setVisibility(View.VISIBLE);
            ime.emojiPanel.setVisibility(View.GONE);
        }
    }
}
