/*
 * Shows a list of text messages, one per row, and types a tapped message into the active input
 * field through SimpleIME's shared input connection. Only the text list passed to the constructor
 * backs the rows. Each row's view id carries its position, which the click handler uses to look
 * the text up again in the same list.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.samsung.emojikeyboard.themes2.R;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class DefaultMessageAdapter extends BaseAdapter {
  public Context context;
  public ArrayList<String> items;
  public DefaultMessageHolder holder;

  public DefaultMessageAdapter(Context context, ArrayList<Integer> ids, ArrayList<String> texts) {
    this.context = context;
    this.items = texts;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int i) {
    return items.get(i);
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
          .inflate(R.layout.raw_item_default_msg, null);
    }

    // A new holder is created per bind and stored in the shared field, so the field refers only to
    // the last row bound.
    this.holder = new DefaultMessageHolder();
    this.holder.textView = (TextView) convertView.findViewById(R.id.tv_title);
    this.holder.textView.setText(items.get(position));
    // Storing the position as the view id lets the handler find the text: tapping the row at
    // position 2 commits items.get(2), read at tap time rather than bind time.
    convertView.setId(position);
    convertView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            String selectedMessage = items.get(view.getId());
            // The argument 1 places the cursor just after the committed text;
            // SimpleIME.inputConnection must be set when the tap happens.
            SimpleIME.inputConnection.commitText(selectedMessage, 1);
          }
        });

    return convertView;
  }

  public static class DefaultMessageHolder {
    public TextView textView;
  }
}
