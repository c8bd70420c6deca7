package app.keyboard.theme.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.adapters.PhotoAdapter;
import app.adapters.ThemeBackgroundListener;

import com.samsung.emojikeyboard.themes2.R;

import java.util.ArrayList;

/**
 * Theme's list of backgrounds. A tap saves that background as "theme_bg" through
 * ThemeBackgroundListener, which reads the ids, context and editor of a PhotoAdapter.
 */
public class ThemeListAdapter extends BaseAdapter {
  public Context context;
  public PhotoAdapter photoAdapter;

  public ThemeListAdapter(Context context, ArrayList<Integer> backgroundIds) {
    this.context = context;
    // Here the PhotoAdapter only carries the ids, context and editor for ThemeBackgroundListener.
    // This adapter never attaches it to a list.
    photoAdapter = new PhotoAdapter(backgroundIds, context);
    // All rows' listeners share this one editor.
    photoAdapter.editor = context.getSharedPreferences("photo_keyboard", 0).edit();
  }

  @Override
  public int getCount() {
    return photoAdapter.ids.size();
  }

  @Override
  public Object getItem(int position) {
    return photoAdapter.ids.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.backstorelistview, parent, false);
      // The tag caches the image, because findViewById with the layout id stops finding it after
      // setId.
      convertView.setTag(convertView.findViewById(R.id.hor_image_item));
    }
    // The image is kept as the tag because its id is replaced by the position, which
    // ThemeBackgroundListener reads.
    ImageView imageView = (ImageView) convertView.getTag();
    imageView.setId(position);
    imageView.setImageResource(photoAdapter.ids.get(position));
    // A new listener is set on each bind. It reads the row from the view id when tapped, so that
    // id must be set first.
    imageView.setOnClickListener(new ThemeBackgroundListener(photoAdapter));
    return convertView;
  }
}
