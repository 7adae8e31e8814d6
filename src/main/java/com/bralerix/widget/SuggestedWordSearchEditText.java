package com.bralerix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The search field shown inside the keyboard. The keyboard types into it through the connection
 * this field makes, and recognises it by the field name of {@link #getEditInfo()}.
 */
public class SuggestedWordSearchEditText extends AppCompatEditText {

    public SuggestedWordSearchEditText(Context context) {
        super(context);
    }

    public SuggestedWordSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestedWordSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The editor description of this field, as an app would hand it to the keyboard. */
    public EditorInfo getEditInfo() {
        EditorInfo info = new EditorInfo();
        info.packageName = getContext().getPackageName();
        info.fieldName = SuggestedWordSearchEditText.class.getName();
        info.fieldId = getId();
        info.inputType = getInputType();
        info.imeOptions = getImeOptions();
        return info;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The keyboard asks without an EditorInfo when it connects to this field itself.
        return super.onCreateInputConnection(outAttrs != null ? outAttrs : getEditInfo());
    }
}
