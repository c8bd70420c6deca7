/*
 * Lists language names. On a tap it maps the name back to a layout through the parallel
 * LANGUAGE_NAMES and LANGUAGE_LAYOUTS arrays of DbHelper, stores that layout in the photo_keyboard
 * preferences and swaps the live keyboard in SimpleIME.keyboardView. Each name must match an entry
 * of LANGUAGE_NAMES exactly.
 */
package app.adapters;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.samsung.emojikeyboard.themes2.R;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import app.keyboard.theme.core.database.DbHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The selected languages in the keyboard's language panel. A tap shows the first layout page of
 * that language and saves it as "selected_lang_id".
 */
public class LanguageAdapter extends BaseAdapter {
  public Context context;
  public ArrayList<String> names;

  public LanguageAdapter(Context context, ArrayList<String> names) {
    this.context = context;
    this.names = names;
  }

  @Override
  public int getCount() {
    return names.size();
  }

  @Override
  public Object getItem(int position) {
    return names.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      // With a null parent the inflater ignores the row layout's own root layout params.
      convertView = LayoutInflater.from(context).inflate(R.layout.raw_item_default_msg, null);
    }
    ((TextView) convertView.findViewById(R.id.tv_title)).setText(names.get(position));
    // The listener is replaced on every call, so a recycled row stops acting for its old position
    // and acts for this one.
    convertView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Example: a row named "Hindi" is index 1 of LANGUAGE_NAMES, so layout is
            // LANGUAGE_LAYOUTS[1], R.xml.hindi1. A name missing from the array gives index -1.
            int layout = DbHelper.LANGUAGE_LAYOUTS[
                Arrays.asList(DbHelper.LANGUAGE_NAMES).indexOf(names.get(position))];
            // The preference holds the layout resource id itself, not a language row id. commit
            // writes it before the keyboard is switched.
            context.getSharedPreferences("photo_keyboard", 0).edit()
                .putInt("selected_lang_id", layout).commit();
            SimpleIME.keyboardView.setKeyboard(new Keyboard(context, layout));
          }
        });
    return convertView;
  }
}
