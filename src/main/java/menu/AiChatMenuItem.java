/*
 * Menu entry that shows a title and a remote image, with a red dot driven by a stored preference.
 * Title and image URL can be set before the view exists: the setters then only store them, and
 * inflate applies them once the layout is built. Each inflate also creates a new click listener
 * and logs a show event.
 */
package menu;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.utils.app.PrefUtils;

import aichat.AiChatAction;
import reddot.RedDotManager;
import theme.ThemeManager;
import track.AnalyticsLogKt;

public class AiChatMenuItem extends BaseMenuItem {
    public com.applovin.impl.sdk.nativeAd.i_2 clickListener;
    public ImageView icon;
    public String imageUrl;
    public String title;
    public AiChatAction model;

    @Override
    public final View inflate(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.layout_menu_item_ai_chat, null);
        setTitle(title);
        setImageUrl(imageUrl);
        clickListener = new com.applovin.impl.sdk.nativeAd.i_2(this, 4);
        // The preference defaults to true when the key was never written, so the dot shows until
        // something stores false.
        if (view != null) {
            RedDotManager redDotManager = RedDotManager.INSTANCE;
            // red dot is shown until the channel has been opened
            if (PrefUtils.getBoolean("key_show_h5_channel_red_dot", true)) {
                view.findViewById(R.id.redDot).setVisibility(View.VISIBLE);
            }
        }
        // Logged on every inflate, not once per session.
        AnalyticsLogKt.logEvent("keyboard_category", "show", null);
        return view;
    }

    @Override
    public final ItemClickListener getClickListener() {
        return clickListener;
    }

    public final void setImageUrl(final String url) {
        this.imageUrl = url;
        if (view == null) return;
        // The image view is looked up again on each call, then Glide loads the URL into it.
        icon = view.findViewById(com.appsflyer.R.id.image);
        Glide.with(view.getContext()).load(url).into(icon);
    }

    public final void setTitle(String title) {
        this.title = title;
        if (view == null) return;
        AppCompatTextView text = view.findViewById(com.appsflyer.R.id.text);
        String key = "colorSuggested";
        // Text colour comes from the current theme's colorSuggested value each time the title is
        // set.
        text.setTextColor(ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, key));
        text.setText(title);
    }

    @Override
    public final String getTitle() {
        return title;
    }
}
