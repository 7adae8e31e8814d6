package com.bralerix.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.DialogPreference;

/**
 * A preference whose value is picked with a seek bar in a dialog. Reading, writing, formatting and
 * the preview while dragging are left to the Callback the settings screen sets; the range comes
 * from the optional maxValue, minValue and stepValue attributes of the preference entry.
 */
public class SeekBarPreference extends DialogPreference {

    /** What a seek bar preference reads, writes and shows; one implementation per setting. */
    public interface Callback {
        String formatValue(int value);

        void vibrateFor(int value);

        void saveValue(int value, String key);

        int loadValue();

        int getDefaultValue();

        void removeValue(String key);
    }

    private final int maxValue;
    private final int minValue;
    private final int stepValue;
    private Callback callback;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxValue = attrs == null ? 100 : attrs.getAttributeIntValue(null, "maxValue", 100);
        minValue = attrs == null ? 0 : attrs.getAttributeIntValue(null, "minValue", 0);
        stepValue = Math.max(1, attrs == null ? 1 : attrs.getAttributeIntValue(null, "stepValue", 1));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        updateSummary();
    }

    private void updateSummary() {
        if (callback != null) {
            setSummary(callback.formatValue(callback.loadValue()));
        }
    }

    private int clip(int value) {
        return Math.min(maxValue, Math.max(minValue, value));
    }

    private int toProgress(int value) {
        return (clip(value) - minValue) / stepValue;
    }

    private int toValue(int progress) {
        return clip(progress * stepValue + minValue);
    }

    /**
     * Shows the seek bar dialog over the given settings fragment. Without a callback there is
     * nothing to read or write, so nothing is shown.
     */
    public void showDialog(Fragment fragment) {
        final Callback cb = callback;
        if (cb == null) {
            return;
        }
        Context context = fragment.requireContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        final TextView valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER_HORIZONTAL);
        final SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(toProgress(maxValue));
        int current = cb.loadValue();
        seekBar.setProgress(toProgress(current));
        valueView.setText(cb.formatValue(clip(current)));
        layout.addView(valueView);
        layout.addView(seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                valueView.setText(cb.formatValue(toValue(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                cb.vibrateFor(toValue(bar.getProgress()));
            }
        });
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String key = getKey();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    cb.saveValue(toValue(seekBar.getProgress()), key);
                } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                    // Back to the default: the stored value goes, the default shows.
                    cb.removeValue(key);
                    seekBar.setProgress(toProgress(cb.getDefaultValue()));
                }
                updateSummary();
            }
        };
        new AlertDialog.Builder(context)
                .setTitle(getDialogTitle() != null ? getDialogTitle() : getTitle())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .setNeutralButton(com.ikeyboard.theme.thunder.neon.wolf.R.string.button_default, listener)
                .show();
    }
}
