/*
 * Backs a grid with one image view per resource id, inflating a raw_item_key_icon row only when
 * the grid has none to recycle. The id list is held as given, so a caller who changes it must then
 * call notifyDataSetChanged. IconGridAdapter extends this class and adds its tap handler on top of
 * getView.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.samsung.emojikeyboard.themes2.R;

import java.util.ArrayList;

/**
 * Grid of image resource ids. It sets no click listener: the grid's item listener handles taps.
 */
public class BackgroundAdapter extends BaseAdapter {
  public Context context;
  public ArrayList<Integer> imageIds;

  public BackgroundAdapter(Context context, ArrayList<Integer> imageIds) {
    this.context = context;
    this.imageIds = imageIds;
  }

  @Override
  public int getCount() {
    return imageIds.size();
  }

  @Override
  public Object getItem(int position) {
    return imageIds.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The item id is just the position, so it does not follow an image if imageIds is reordered.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled convertView keeps its inflated layout and only gets the image for the new
    // position.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.raw_item_key_icon, parent, false);
    }
    ((ImageView) convertView.findViewById(R.id.iv_key_icon)).setImageResource(imageIds.get(position));
    return convertView;
  }
}
