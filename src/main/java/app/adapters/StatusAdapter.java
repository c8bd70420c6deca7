/*
 * Lists stored status categories with an edit and a delete button on each row, where ids holds the
 * row's cat_id and names its text at the same index. Editing opens a dialog whose save button is
 * handled by UpdateStatusListener and whose cancel button by CancelStatusListener; deleting
 * removes the matching row from the category table through the shared DbHelper. After either
 * change the shared AdActivityNavigator.statusNames list is changed by position, and both the
 * AddStatus list and the keyboard's emoji adapter are told to refresh.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.samsung.emojikeyboard.themes2.AddStatus;
import com.samsung.emojikeyboard.themes2.R;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import d.i.a.a.ads.AdActivityNavigator;
import app.keyboard.theme.core.database.DbHelper;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class StatusAdapter extends BaseAdapter {
  /**
   * Static so UpdateStatusListener can reach it through the class; it is replaced each time an
   * adapter is constructed.
   */
  public static DbHelper dbHelper;
  public Context context;
  public ArrayList<Integer> ids;
  public ArrayList<String> names;
  public StatusViewHolder holder;

  public StatusAdapter(Context context, ArrayList<Integer> ids, ArrayList<String> names) {
    this.context = context;
    this.names = names;
    this.ids = ids;
    // Every new adapter overwrites the static helper, so the helper always uses the context of the
    // adapter built last.
    dbHelper = new DbHelper(this.context);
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
      convertView =
          ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
              .inflate(R.layout.raw_item_add_status, null);
    }
    // A new holder is made on each bind; the shared field only keeps the views of the row bound
    // last.
    this.holder = new StatusViewHolder();
    this.holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
    this.holder.updateButton = (ImageView) convertView.findViewById(R.id.iv_update);
    this.holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_delete);
    this.holder.titleView.setText(names.get(position));
    convertView.setId(position);
    this.holder.updateButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The cat_id is read at tap time from the position this row was bound with; the
            // listener later matches the database row by that id and the shared list by that
            // position.
            int id = ids.get(position).intValue();
            int pos = position;
            final Dialog dialog = new Dialog(context);
            // Requested before setContentView, as the platform requires; with no title feature the
            // title set below is not displayed.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_update_status);
            dialog.setTitle("Pick Background Image");
            EditText statusView = (EditText) dialog.findViewById(R.id.edt_status);
            ((Button) dialog.findViewById(R.id.yes)).setOnClickListener(
                new UpdateStatusListener(StatusAdapter.this, dialog, statusView, id, pos));
            ((Button) dialog.findViewById(R.id.no)).setOnClickListener(
                new CancelStatusListener(StatusAdapter.this, dialog));
            dialog.show();
          }
        });
    this.holder.deleteButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The id to delete comes from ids at the captured position, so it is the cat_id this
            // row was paired with when bound.
            int toDelete = ids.get(position).intValue();
            // The integer id is concatenated into the where clause; delete returns the count of
            // removed rows, so the lists and views change only when at least one row matched.
            if (dbHelper
                        .getWritableDatabase()
                        .delete("category", "cat_id=" + toDelete, null)
                    > 0) {
              Toast.makeText(
                      context, "Delete " + names.get(position) + " Successfully.", Toast.LENGTH_SHORT)
                  .show();
              // This removes by index from statusNames and ids. statusNames must therefore be in
              // the same order as this adapter's rows.
              AdActivityNavigator.statusNames.remove(position);
              // ids loses the same index as statusNames so the two stay paired; with position 1
              // removed, the entries that were at 2 and later each move down by one.
              ids.remove(position);
              // Both views are refreshed only after the lists have shrunk, so each redraws from
              // the shortened data.
              SimpleIME.refreshEmojiAdapter();
              AddStatus.adapter.notifyDataSetChanged();
            }
          }
        });
    return convertView;
  }

  public static class StatusViewHolder {
    public ImageView deleteButton;
    public ImageView updateButton;
    public TextView titleView;
  }
}
