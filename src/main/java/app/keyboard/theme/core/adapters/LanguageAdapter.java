/*
 * Shows one check box per language and keeps the user's choices only in memory. Each tap updates
 * flags at that row's index, and nothing is written to the database here. getItemId returns the
 * entry of ids for the row rather than its position.
 */
package app.keyboard.theme.core.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.samsung.emojikeyboard.themes2.R;

import java.util.ArrayList;

/**
 * Every language with its on/off flag as a check box. A tap flips the flag in flags (1 on, 0 off);
 * Languages writes the flags when saving. ids, names and flags are parallel lists.
 */
public class LanguageAdapter extends BaseAdapter {
  public Context context;
  public ArrayList<Integer> ids;
  public ArrayList<String> names;
  public ArrayList<Integer> flags;

  public LanguageAdapter(Context context, ArrayList<Integer> ids, ArrayList<String> names,
      ArrayList<Integer> flags) {
    this.context = context;
    this.ids = ids;
    this.names = names;
    this.flags = flags;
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
    return ids.get(position);
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      // A recycled row is reused as is; text, check state and listener are all reset below for
      // this position.
      convertView = LayoutInflater.from(context).inflate(R.layout.raw_item_language, parent, false);
    }
    final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_language);
    checkBox.setText(names.get(position));
    // A stored 1 checks the box; any other value leaves it unchecked.
    checkBox.setChecked(flags.get(position) == 1);
    checkBox.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The box has already toggled itself when onClick runs, so isChecked gives the new
            // state: ticking an unchecked row stores 1.
            flags.set(position, checkBox.isChecked() ? 1 : 0);
          }
        });
    return convertView;
  }
}
