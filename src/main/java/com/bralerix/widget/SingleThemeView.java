package com.bralerix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * One theme card: the preview image with its selected mark, an action row (icon and text), and
 * edit and delete buttons. A tap on edit or delete reaches the {@link OnActionClickListener}
 * with the tapped button, whose id is R.id.edit_button_action or R.id.delete_button_action.
 */
public class SingleThemeView extends FrameLayout {

    /** Told which of the card's action buttons was tapped. */
    public interface OnActionClickListener {
        void onActionClick(View v);
    }

    /** Holds the card's views; its layout params are FrameLayout params, so callers can set its margins. */
    public final FrameLayout contentLayout;
    public final ImageView previewImage;
    public final ImageView selectedMark;
    public final LinearLayout actionLayout;
    public final ImageView actionIcon;
    public final TextView actionText;
    public final ImageView editButton;
    public final ImageView deleteButton;

    private OnActionClickListener actionClickListener;

    public SingleThemeView(Context context) {
        this(context, null);
    }

    public SingleThemeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleThemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentLayout = new FrameLayout(context);
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        previewImage = new ImageView(context);
        previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        previewImage.setAdjustViewBounds(true);
        contentLayout.addView(previewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        selectedMark = new ImageView(context);
        selectedMark.setVisibility(GONE);
        contentLayout.addView(selectedMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        actionLayout = new LinearLayout(context);
        actionLayout.setOrientation(LinearLayout.VERTICAL);
        actionLayout.setGravity(Gravity.CENTER);
        actionLayout.setVisibility(GONE);
        actionIcon = new ImageView(context);
        actionText = new TextView(context);
        actionText.setGravity(Gravity.CENTER);
        actionLayout.addView(actionIcon);
        actionLayout.addView(actionText);
        contentLayout.addView(actionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        editButton = new ImageView(context);
        editButton.setId(R.id.edit_button_action);
        editButton.setVisibility(GONE);
        contentLayout.addView(editButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));

        deleteButton = new ImageView(context);
        deleteButton.setId(R.id.delete_button_action);
        deleteButton.setVisibility(GONE);
        contentLayout.addView(deleteButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));

        OnClickListener actionClick = v -> {
            if (actionClickListener != null) {
                actionClickListener.onActionClick(v);
            }
        };
        editButton.setOnClickListener(actionClick);
        deleteButton.setOnClickListener(actionClick);
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        actionClickListener = listener;
    }
}
