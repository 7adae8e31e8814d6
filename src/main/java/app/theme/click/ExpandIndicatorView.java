package app.theme.click;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * The arrow at the end of a group row. It starts collapsed; the list adapter swaps
 * {@code wrapper.icon}'s image when the group's expand state changes.
 */
public final class ExpandIndicatorView extends FrameLayout {

    public final IconHolder wrapper;

    public ExpandIndicatorView(Context context) {
        this(context, null);
    }

    public ExpandIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wrapper = new IconHolder(this);
    }

    /** Holds the indicator's image, added centred in the indicator. */
    public static final class IconHolder {
        public final ImageView icon;

        IconHolder(FrameLayout parent) {
            icon = new AppCompatImageView(parent.getContext());
            icon.setImageResource(R.drawable.menu_mine_receive);
            parent.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
