/*
 * Feeds a RecyclerView with drawable resource ids, one image per item, and makes each image a
 * button that applies its drawable as the keyboard's theme background. Binding refreshes the
 * shared editor field and tags the image with its position; ThemeBackgroundListener then reads
 * both the editor and the id list from this adapter to save the choice.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.emojikeyboard.themes2.R;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
  /**
   * Set on each bind from the "photo_keyboard" preferences and written through by
   * ThemeBackgroundListener, so a click relies on a bind having run first.
   */
  public SharedPreferences.Editor editor;
  public ArrayList<Integer> ids;
  public Context context;

  public PhotoAdapter(ArrayList<Integer> ids, Context context) {
    this.ids = ids;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return this.ids.size();
  }

  @Override
  @SuppressLint("WrongConstant")
  public void onBindViewHolder(PhotoViewHolder holder, int position) {
    editor = this.context.getSharedPreferences("photo_keyboard", 0).edit();
    // The image's view id is its adapter position, which the listener uses both to index ids and
    // as the stored theme_pos.
    holder.imageView.setId(position);
    // Each entry of ids is a drawable resource id, shown as is.
    holder.imageView.setImageResource(ids.get(position).intValue());
    holder.imageView.setVisibility(View.VISIBLE);
    holder.imageView.setOnClickListener(new ThemeBackgroundListener(PhotoAdapter.this));
  }

  @Override
  public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PhotoViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.backstorelistview, parent, false));
  }

  public static class PhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public PhotoViewHolder(View itemView) {
      super(itemView);
      imageView = (ImageView) itemView.findViewById(R.id.hor_image_item);
    }
  }
}
