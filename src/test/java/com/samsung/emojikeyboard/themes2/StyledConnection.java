package com.samsung.emojikeyboard.themes2;

import android.text.SpannableString;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/** An editor's own connection that gives the text before the cursor styled, or none once told to. */
final class StyledConnection extends InputConnectionWrapper {
    boolean givesNone;

    StyledConnection(EditText editor, EditorInfo info) {
        super(editor.onCreateInputConnection(info), false);
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        return givesNone ? null : new SpannableString(super.getTextBeforeCursor(n, flags));
    }
}
