/*
 * Menu entry with a tinted icon and a themed title, whose click is forwarded to an ItemCallback.
 * Setters store values and touch views only once inflate has created the layout, and inflate then
 * replays the stored title and icon. For the entry whose title matches the location string
 * resource, inflate also runs a one-shot step gated by FeatureFlags.featureActive. That step may
 * spin the icon, writes the label clothes into the ad context info and clears the flag.
 */
package menu;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import adcontext.AdContextManager;
import app.adcontext.AdContextInfo;
import app.bootstrap.AppContextHolder;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import app.keyboard.util.FeatureFlags;
import theme.ThemeManager;

public class ImageMenuItem extends BaseMenuItem {
    public ItemCallback callback;
    public ItemClickListener clickListener;
    public int iconRes;
    public ImageView icon;
    public String title;

    @Override
    public View inflate(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.layout_menu_item_new, null);
        setTitle(title);
        // The builder default of -1 and an unset 0 both fall to the else branch, so the image is
        // cleared rather than set from an invalid resource.
        if (iconRes > 0) {
            setIconRes(iconRes);
        } else {
            // no icon resource: clear the image
            if (view != null) {
                icon = view.findViewById(com.appsflyer.R.id.image);
                icon.setImageDrawable(null);
            }
        }
        // The listener reads callback at click time, so a callback assigned after inflate still
        // receives the click.
        clickListener = new ItemClickListener() {
            @Override
            public void onClick() {
                if (callback != null) callback.onItemSelected(ImageMenuItem.this);
            }
        };
        // Runs only while featureActive is true; the step clears the flag at its end, so a second
        // inflate skips it.
        if (AppContextHolder.getInstance().getContext().getResources().getString(R.string.location_title).equals(title) && FeatureFlags.featureActive) {
            String label = "clothes";
            AdContextManager manager = AdContextManager.getInstance();
            manager.load(AppContextHolder.getInstance().getContext());
            AdContextInfo info = manager.info;
            boolean isClothes = info != null && info.label != null && info.label.equals(label);
            // spin the icon once when the stored label is already "clothes"
            if (isClothes && FeatureFlags.featureActive && !FeatureFlags.featureEnabled) {
                // Setting featureEnabled makes the spin one-time. Trace: a first pass with a null
                // label skips the spin and sets the label to clothes; a later pass with
                // featureActive true again and featureEnabled false spins for 1200 ms; after that,
                // !featureEnabled fails.
                FeatureFlags.featureActive = false;
                FeatureFlags.featureEnabled = true;
                String propertyOrLocal = "rotationY";
                // icon is still null when no view was inflated, and the animation is then skipped.
                if (icon != null) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(icon, propertyOrLocal, 0f, 360f)
                            .setDuration(1200L);
                    animator.start();
                }
            }
            // The label is written whether or not the spin ran.
            AdContextManager labelManager = AdContextManager.getInstance();
            labelManager.load(AppContextHolder.getInstance().getContext());
            AdContextInfo labelInfo = labelManager.info;
            if (labelInfo != null) {
                labelInfo.label = label;
            }
            FeatureFlags.featureActive = false;
        }
        return view;
    }

    @Override
    public final ItemClickListener getClickListener() {
        return clickListener;
    }

    public final void setIconRes(int res) {
        iconRes = res;
        if (view == null) return;
        icon = view.findViewById(com.appsflyer.R.id.image);
        icon.setImageResource(res);
        String key = "colorSuggested";
        // The tint multiplies the drawable by the theme's colorSuggested value.
        icon.setColorFilter(ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, key), PorterDuff.Mode.MULTIPLY);
    }

    public final void setTitle(String title) {
        this.title = title;
        if (view == null) return;
        AppCompatTextView text = view.findViewById(com.appsflyer.R.id.text);
        String key = "colorSuggested";
        text.setTextColor(ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, key));
        text.setText(title);
    }

    @Override
    public final String getTitle() {
        return title;
    }

    /**
     * Receives the selected item, so one callback can serve several entries.
     */
    public interface ItemCallback {
        void onItemSelected(ImageMenuItem item);
    }
}
