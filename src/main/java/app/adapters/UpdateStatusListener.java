/*
 * Handles the save button of the edit-status dialog. It always dismisses the dialog first; with
 * non-empty text it writes the new cat_name for the row's cat_id, updates the shared status list
 * at the row's position, and refreshes the AddStatus list and the emoji adapter. Empty text only
 * shows a toast asking for input.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.samsung.emojikeyboard.themes2.AddStatus;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import d.i.a.a.ads.AdActivityNavigator;

/**
 * Saves the edited text for one category row and mirrors the change in statusNames.
 */
public class UpdateStatusListener implements View.OnClickListener {
  public final int position;
  public final StatusAdapter adapter;
  public final EditText textField;
  public final Dialog dialog;
  public final int categoryId;

  public UpdateStatusListener(
      StatusAdapter adapter, Dialog dialog, EditText statusView, int id, int pos) {
    this.adapter = adapter;
    this.dialog = dialog;
    this.textField = statusView;
    this.categoryId = id;
    this.position = pos;
  }

  @Override
  public void onClick(View view) {
    // Dismissed before validation, so after empty input the dialog is already closed and must be
    // opened again to retry.
    dialog.dismiss();
    String statusName = textField.getText().toString();
    if (!statusName.isEmpty()) {
      // Bound parameters carry the name and the id, so quotes or other characters in the typed
      // text are stored literally.
      StatusAdapter.dbHelper
          .getWritableDatabase()
          .execSQL(
              "UPDATE category SET cat_name=? WHERE cat_id=?",
              new Object[] {statusName, categoryId});
      Toast.makeText(adapter.context, "Update Successfull", Toast.LENGTH_SHORT).show();
      this.textField.setText("");
      // statusNames is indexed by list position, while the database row is matched by cat_id.
      AdActivityNavigator.statusNames.set(position, statusName);
      AddStatus.adapter.notifyDataSetChanged();
      SimpleIME.refreshEmojiAdapter();
    } else {
      Toast.makeText(adapter.context, "Please Enter Text into Edit box.", Toast.LENGTH_SHORT).show();
    }
  }
}
