/*
 * Supplies list rows that preview keyboard keys, each showing one title over a key image, with the
 * image and text color taken from the "photo_keyboard" preferences under "key_bg" and
 * "text_color". The caller's list is kept as is, so row count and titles track that list's
 * contents at bind time. Every bind, including of recycled rows, reapplies the stored styling, so
 * preference changes appear when rows are next bound.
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
public class DemoKeyboardAdapter extends BaseAdapter {
  public Context context;
  public ArrayList<String> titles;
  public DemoKeyboardHolder holder;
  public SharedPreferences prefs;

  public DemoKeyboardAdapter(Context context, ArrayList<String> names) {
    this.context = context;
    this.titles = names;
    // Mode 0 is MODE_PRIVATE; the stored ints are not cached and are read again on every getView
    // call.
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

    // Each bind makes a new holder and overwrites the shared field, which therefore only describes
    // the most recently bound row.
    this.holder = new DemoKeyboardHolder();
    this.holder.textView = (TextView) convertView.findViewById(R.id.tv_title);
    this.holder.keyBgView = (ImageView) convertView.findViewById(R.id.iv_key_bg);
    // Passing 0 clears any background so the image resource chosen below is the only thing drawn.
    this.holder.keyBgView.setBackgroundResource(0);

    // A stored value of 0 means no key background was saved, so key_b1 is shown; any other value
    // is treated as a drawable resource id.
    if (prefs.getInt("key_bg", 0) == 0)
      this.holder.keyBgView.setImageResource(R.drawable.key_b1);
    else
      this.holder.keyBgView.setImageResource(prefs.getInt("key_bg", 0));

    // When no text color is stored (0) the text uses -1, the ARGB int for opaque white; otherwise
    // the stored int is applied as the color.
    if (prefs.getInt("text_color", 0) == 0)
      this.holder.textView.setTextColor(-1);
    else
      this.holder.textView.setTextColor(prefs.getInt("text_color", 0));

    this.holder.textView.setText(titles.get(position));
    // Setting the view id to the position lets a click handler recover which row was tapped.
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

  public static class DemoKeyboardHolder {
    public ImageView keyBgView;
    public TextView textView;
  }
}
