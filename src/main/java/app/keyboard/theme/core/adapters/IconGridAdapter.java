/*
 * Reuses BackgroundAdapter's icon rows and attaches a click listener to each one. The listener
 * stores the tapped icon's resource id under "key_bg", then asks SimpleIME to redraw the keyboard
 * so the new key face shows.
 */
package app.keyboard.theme.core.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.adapters.BackgroundAdapter;

import com.samsung.emojikeyboard.themes2.SimpleIME;

import java.util.ArrayList;

/**
 * The key icon grid of KeyIcon. A tap saves that icon as the key background ("key_bg").
 */
public class IconGridAdapter extends BackgroundAdapter {

  public IconGridAdapter(Context context, ArrayList<Integer> iconIds) {
    super(context, iconIds);
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Only the portrait key is written here. CustomKeyboardview reads "key_bg2" instead
            // when the saved orientation is landscape.
            context.getSharedPreferences("photo_keyboard", 0).edit()
                .putInt("key_bg", imageIds.get(position)).commit();
            SimpleIME.refreshKeyboardView();
            Toast.makeText(context, "Key Set Successfully", Toast.LENGTH_SHORT).show();
          }
        });
    return view;
  }
}
