/*
 * Opens an untitled dialog holding a grid of key-background images built from the fragment's
 * keyBgIds. A tap on a grid item goes to KeySetItemClickListener, and the save and cancel rows get
 * DialogDismissClickListener and DialogDismissListener. Each of these listeners is handed the same
 * dialog instance, so it can act on the dialog that is showing.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.adapters.BackgroundAdapter;

import com.samsung.emojikeyboard.themes2.R;

public class BackgroundImagePickerClickListener implements View.OnClickListener {
    public final PhotoThemeFragment settings;

    public BackgroundImagePickerClickListener(PhotoThemeFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        PhotoThemeFragment bgSettings = this.settings;
        Dialog dialog = new Dialog(bgSettings.getActivity());
        // The no-title feature must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_for_key_selection);
        // With the title feature removed above, there is no title bar for this text to appear in.
        dialog.setTitle("Pick Background Image");
        GridView gv = (GridView) dialog.findViewById(R.id.grid_key_bg);
        // The grid reads the fragment's keyBgIds as they stand when the dialog opens, and the
        // activity serves as the adapter's context.
        BackgroundAdapter adapter = new BackgroundAdapter(bgSettings.getActivity(), bgSettings.keyBgIds);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new KeySetItemClickListener(bgSettings, dialog));
        ((LinearLayout) dialog.findViewById(R.id.ll_save)).setOnClickListener(new DialogDismissClickListener(bgSettings, dialog));
        ((LinearLayout) dialog.findViewById(R.id.ll_cancle)).setOnClickListener(new DialogDismissListener(bgSettings, dialog));
        dialog.show();
    }
}
