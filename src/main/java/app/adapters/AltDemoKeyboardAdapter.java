/*
 * Supplies list rows that preview keyboard keys: each row shows one title from the given list over
 * a key image, with the image and text color read from the "photo_keyboard" preferences under
 * "key_bg2" and "text_color2". The adapter keeps the caller's list itself, so the row count and
 * titles follow whatever that list holds when the list view asks for them. Recycled rows are
 * restyled on every bind, so a changed preference shows the next time a row is bound.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.emojikeyboard.themes2.R;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class AltDemoKeyboardAdapter extends BaseAdapter {
  public Context context;
  public ArrayList<String> titles;
  public AltDemoKeyboardHolder holder;
  public SharedPreferences prefs;

  public AltDemoKeyboardAdapter(Context context, ArrayList<String> names) {
    this.context = context;
    this.titles = names;
    // Mode 0 is MODE_PRIVATE; only the preferences object is kept, and the stored values are read
    // again on each getView call.
    this.prefs = context.getSharedPreferences("photo_keyboard", 0);
    this.prefs.edit();
  }

  @Override
  public int getCount() {
    return titles.size();
  }

  @Override
  public Object getItem(int i) {
    return titles.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = ((LayoutInflater)
              (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
          .inflate(R.layout.raw_item_demo_keyboard, null);
    }

    // A fresh holder is made on each bind and left in the shared field, so the field only ever
    // describes the row bound last.
    this.holder = new AltDemoKeyboardHolder();
    this.holder.textView = (TextView) convertView.findViewById(R.id.tv_title);
    this.holder.keyBgView = (ImageView) convertView.findViewById(R.id.iv_key_bg);
    // Resource id 0 removes any background, so only the image resource set below shows.
    this.holder.keyBgView.setBackgroundResource(0);

    // A stored 0 means no key background was chosen and key_b1 is used; any other value is used
    // directly as a drawable resource id.
    if (prefs.getInt("key_bg2", 0) == 0)
      this.holder.keyBgView.setImageResource(R.drawable.key_b1);
    else
      this.holder.keyBgView.setImageResource(prefs.getInt("key_bg2", 0));

    // With no stored text color (0) the text is drawn in -1, which as an ARGB int is opaque white;
    // otherwise the stored int is the color itself.
    if (prefs.getInt("text_color2", 0) == 0)
      this.holder.textView.setTextColor(-1);
    else
      this.holder.textView.setTextColor(prefs.getInt("text_color2", 0));

    this.holder.textView.setText(titles.get(position));
    // The row's position becomes its view id so the click handler can read the position back from
    // the tapped view.
    convertView.setId(position);
    convertView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            int selectedIndex = view.getId();
          }
        });

    return convertView;
  }

  public static class AltDemoKeyboardHolder {
    public ImageView keyBgView;
    public TextView textView;
  }
}
