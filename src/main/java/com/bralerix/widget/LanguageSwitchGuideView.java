package com.bralerix.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralerix.utils.app.PrefUtils;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * The one-time tip over the keyboard that shows how to switch languages. A tap closes it for good:
 * the "language_switch_guide_showed" setting is then true. {@link #showing} is true while a tip is
 * on screen.
 */
public class LanguageSwitchGuideView extends FrameLayout {

    public static boolean showing;

    /** The tip's bubble, or null before {@link #init(Context)}. */
    public View contentView;

    /** Which tip layout the guide uses; 0 is the bubble at the bottom of the keyboard. */
    public int mode;

    public LanguageSwitchGuideView(Context context) {
        super(context);
    }

    public void init(Context context) {
        removeAllViews();
        TextView tip = new TextView(context);
        tip.setText(R.string.language_switch_guide);
        tip.setTextColor(0xFFFFFFFF);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tip.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xE0303030);
        bubble.setCornerRadius(pad);
        tip.setBackground(bubble);
        addView(tip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        contentView = tip;
        setOnClickListener(v -> dismiss());
        tip.setOnClickListener(v -> dismiss());
        showing = true;
    }

    /** Closes the tip and records that it was shown. */
    public void dismiss() {
        showing = false;
        PrefUtils.putBoolean("language_switch_guide_showed", true);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
