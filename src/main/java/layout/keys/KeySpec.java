/*
 * Parses one key specification string into a label, output text, code and flags, each normalised
 * for a locale through ResourceSpecFactory. The code comes from a "!code/" part after the first
 * separator when there is one. Otherwise it comes from the output text, or the label when there is
 * no output text, if that is a single code point, and is -4 if not. A code that normalises to -13
 * makes the key output its label as text. equals and hashCode use all four fields, and toString
 * rebuilds a spec string from them.
 */
package layout.keys;

import android.text.TextUtils;

import java.util.Locale;

import keyboard.support.KeyText;

import text.StringUtils;

import text.LocaleNameHelper;

public final class KeySpec {
    public final String label;
    public final String outputText;
    public final int code;
    public final int flags;

    public KeySpec(final String keyLabel, final boolean hasMnemonicData, final Locale locale, final AiBgRepository keyPool) {
        // The label always comes from the spec and is normalised, whichever path sets the code.
        label = ResourceSpecFactory.normalize(ResourceSpecFactory.getLabel(keyLabel), hasMnemonicData, locale);

        final int code;
        // The "!code/" form needs a separator after position 0 with text following it. A second
        // separator after that one is rejected with ScriptTypeMapping.
        if (ResourceSpecFactory.indexOfSeparator(0, keyLabel) > 0 && ResourceSpecFactory.indexOfSeparator(0, keyLabel) + 1 < keyLabel.length() && keyLabel.startsWith("!code/", ResourceSpecFactory.indexOfSeparator(0, keyLabel) + 1)) {
            final int start = ResourceSpecFactory.indexOfSeparator(0, keyLabel) + 1;
            if (ResourceSpecFactory.indexOfSeparator(start, keyLabel) >= 0) {
                throw new ResourceSpecFactory.ScriptTypeMapping("Multiple |: " + keyLabel);
            }
            code = ResourceSpecFactory.parseCodeSpec(keyLabel.substring(start), keyPool);
        } else {
            final String outputText = ResourceSpecFactory.getOutputText(keyLabel);
            if (outputText == null) {
                final String label = ResourceSpecFactory.getLabel(keyLabel);
                // A single code point becomes the code, so a label "a" gives 97. Longer text gives
                // -4.
                if (LocaleNameHelper.codePointCount(label) == 1) {
                    code = label.codePointAt(0);
                } else {
                    code = -4;
                }
            } else {
                if (LocaleNameHelper.codePointCount(outputText) == 1) {
                    code = outputText.codePointAt(0);
                } else {
                    code = -4;
                }
            }
        }
        final int normalizedCode = ResourceSpecFactory.normalizeCode(code, hasMnemonicData, locale);

        // After -13 the code becomes -4 and outputText is the normalised label, so the key emits
        // its label as text.
        if (normalizedCode == -13) {
            this.code = -4;
            outputText = this.label;
        } else {
            this.code = normalizedCode;
            final String nonLabelText;
            // Output text is kept only when it is more than one code point, because a single code
            // point is already carried by the code. The "!code/" form has no output text.
            if (ResourceSpecFactory.indexOfSeparator(0, keyLabel) > 0 && ResourceSpecFactory.indexOfSeparator(0, keyLabel) + 1 < keyLabel.length() && keyLabel.startsWith("!code/", ResourceSpecFactory.indexOfSeparator(0, keyLabel) + 1)) {
                nonLabelText = null;
            } else {
                final String outputText = ResourceSpecFactory.getOutputText(keyLabel);
                if (outputText != null) {
                    if (LocaleNameHelper.codePointCount(outputText) == 1) {
                        nonLabelText = null;
                    } else {
                        // Reached only with text that is not one code point, so an empty string
                        // fails here.
                        if (TextUtils.isEmpty(outputText)) {
                            throw new ResourceSpecFactory.ScriptTypeMapping("Empty outputText: " + keyLabel);
                        }
                        nonLabelText = outputText;
                    }
                } else {
                    final String label = ResourceSpecFactory.getLabel(keyLabel);
                    if (label == null) {
                        throw new ResourceSpecFactory.ScriptTypeMapping("Empty label: " + keyLabel);
                    }
                    if (LocaleNameHelper.codePointCount(label) == 1) {
                        nonLabelText = null;
                    } else {
                        nonLabelText = label;
                    }
                }
            }
            this.outputText = ResourceSpecFactory.normalize(nonLabelText, hasMnemonicData, locale);
        }
        // Flags are parsed from the whole spec on every path.
        flags = ResourceSpecFactory.parseFlags(keyLabel);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeySpec) {
            final KeySpec other = (KeySpec) obj;
            if (code != other.code || flags != other.flags || !TextUtils.equals(label, other.label) || !TextUtils.equals(outputText, other.outputText)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds code, flags, label and outputText with multiplier 31, with a null string counting
        // as 0. It uses the same fields equals compares.
        int hashCode = ((code + 31) * 31 + flags) * 31;
        final String str = label;
        int i = 0;
        final int labelHash = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        final String output = outputText;
        if (output != null) {
            i = output.hashCode();
        }
        return labelHash + i;
    }

    @Override
    public final String toString() {
        final String text;
        // With any flags set, the label part becomes "!icon/" followed by the name
        // LoadWallpaperDataContinuation.iconName gives for the flags.
        if (flags == 0) {
            text = label;
        } else {
            text = "!icon/" + LoadWallpaperDataContinuation.iconName(flags);
        }
        final String str;
        if (code == -4) {
            str = outputText;
        } else {
            str = KeyText.labelFor(code);
        }
        // When the label is the single character equal to the code, only the output part is
        // returned. Otherwise the result is "label|output", so label "x" with code -4 and
        // outputText "xyz" gives "x|xyz".
        if (LocaleNameHelper.codePointCount(text) == 1 && text.codePointAt(0) == code) {
            return str;
        }
        return StringUtils.concat(text, "|", str);
    }
}
