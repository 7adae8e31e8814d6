/*
 * Derives suggestion and autocorrect flags from an editor's input type once, in the constructor,
 * and holds them in final fields. Non-text classes, including a null EditorInfo read as type 0,
 * leave every boolean flag false. For text fields the suggestion strip is on unless the field is a
 * password, visible-password or email field, carries the no-suggestions or auto-complete flag, or
 * is a URI or filter field inside the configured target app. A static helper searches
 * EditorInfo.privateImeOptions for a named option.
 */
package keyboard.support;

import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import text.StringUtils;
import app.keyboard.input.InputConnectionHolder;
import keyboard.config.TargetApp;
import input.InputTypes;
import text.LocaleNameHelper;

public final class InputTypeFlags {
    public final int mInputType;
    public final boolean mInputTypeNoAutoCorrect;
    public final boolean mIsSettingsSuggestionStripOn;
    public final boolean mApplicationSpecifiedCompletionOn;
    public final boolean mInSpecialInputTypeList;

    public InputTypeFlags(final EditorInfo editorInfo, final boolean processMoreKeysInput) {
        final int inputType = (null != editorInfo) ? editorInfo.inputType : 0;
        final int inputClass = inputType & InputType.TYPE_MASK_CLASS;

        mInputType = inputType;
        if (InputType.TYPE_CLASS_TEXT != inputClass) {
            mIsSettingsSuggestionStripOn = false;
            mInputTypeNoAutoCorrect = false;
            mApplicationSpecifiedCompletionOn = false;
            mInSpecialInputTypeList = false;
            return;
        }

        final int inputVariation = inputType & InputType.TYPE_MASK_VARIATION;
        final boolean flagNoSuggestions =
                0 != (inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        final boolean flagMultiLine = 0 != (inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        final boolean flagAutoCorrect = 0 != (inputType & InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
        final boolean flagAutoComplete = 0 != (inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);

        // Visible password is matched on class and variation together, because its variation value
        // is only defined within the text class.
        if (!InputTypes.isPasswordInputType(inputType)
                && (inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
                        != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                && (InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS != inputVariation)
                && (InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS != inputVariation)) {
            final String packageName =
                    InputConnectionHolder.instance.getPackageName();
            // URI and filter fields hide the strip only inside the configured app.
            mIsSettingsSuggestionStripOn =
                    (!packageName.equals(TargetApp.INSTANCE.getPackageName())
                        || (InputType.TYPE_TEXT_VARIATION_URI != inputVariation
                            && InputType.TYPE_TEXT_VARIATION_FILTER != inputVariation))
                    && !flagNoSuggestions
                    && !flagAutoComplete;
        } else {
            mIsSettingsSuggestionStripOn = false;
        }

        // True when the variation is not one of the first four special variations.
        boolean notInSpecialList = true;
        for (int index = 0; index < 4; index++) {
            if (inputVariation == InputTypes.SPECIAL_VARIATIONS[index]) {
                notInSpecialList = false;
                break;
            }
        }
        // For example, a variation equal to SPECIAL_VARIATIONS[2] gives false, while a variation
        // found only at index 4 or later gives true.
        mInSpecialInputTypeList = notInSpecialList;

        // A plain single-line text field with no flags gives true through the last clause; adding
        // only TYPE_TEXT_FLAG_MULTI_LINE makes it false, unless the variation is web edit text or
        // no-suggestions is set.
        mInputTypeNoAutoCorrect =
                (InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT == inputVariation
                    && !flagAutoCorrect)
                // If the flag is set, never do autocorrect.
                || flagNoSuggestions
                || (!flagAutoCorrect
                    && !flagMultiLine);
        // Application completions need both the field's auto-complete flag and the caller's
        // processMoreKeysInput argument.
        mApplicationSpecifiedCompletionOn = flagAutoComplete
                && processMoreKeysInput;
    }

    /**
     * Builds the name as prefix, dot, option, or the bare option when the prefix is null. It then
     * passes that name and the comma-split pieces of privateImeOptions to
     * LocaleNameHelper.contains. A null editor or empty options string returns false. Pieces are
     * not trimmed, so a space after a comma stays in the next piece.
     */
    public static boolean hasPrivateOption(final String packagePrefix, final String option,
                                           final EditorInfo editorInfo) {
        if (null == editorInfo) {
            return false;
        }
        final String name = null == packagePrefix
                ? option : StringUtils.concat(packagePrefix, ".", option);
        final String imeOptions = editorInfo.privateImeOptions;
        if (TextUtils.isEmpty(imeOptions)) {
            return false;
        }
        final String[] options = imeOptions.split(",");
        return LocaleNameHelper.contains(name, options);
    }

    @Override
    public String toString() {
        // Only three flags are printed; mInputType and mInSpecialInputTypeList are left out.
        return "\n mInputTypeNoAutoCorrect = " + mInputTypeNoAutoCorrect
                + "\n mIsSettingsSuggestionStripOn = " + mIsSettingsSuggestionStripOn
                + "\n mApplicationSpecifiedCompletionOn = " + mApplicationSpecifiedCompletionOn;
    }
}
