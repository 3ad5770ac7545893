/*
 * Strips the characters , & < > ; and ! from an EditText whenever its text changes, then puts the
 * cursor at the end.
 */
package com.lanvitix.lightify.view.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lanvitix.lightify.utils.StringUtil;

public class SpecialCharTextWatcher implements TextWatcher{


    private EditText mEditText;

    private String[] chars = { ",", "&", "<", ">", ";", "!"};
    public SpecialCharTextWatcher(EditText editText) {
        mEditText = editText;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // Every listed character is removed, so "a,b&c" becomes "abc".
        String output = StringUtil.replaceAllOccurrences(text, chars, "");
        // Prevent infinite loops
        if (output.contentEquals(s))
            return;

        // If this watcher is registered on the same EditText, setText fires onTextChanged again.
        // The cleaned text then has nothing left to strip, so the equality check returns early.
        mEditText.setText(output);
        // The cursor moves to the end even when the edit was in the middle; for example, "a,b"
        // becomes "ab" with the cursor at 2.
        mEditText.setSelection(output.length());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }
}
