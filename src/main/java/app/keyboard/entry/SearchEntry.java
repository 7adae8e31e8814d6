/*
 * Binds the search entry on the keyboard toolbar. onData builds a tinted round background and
 * places it beneath the button, makes this holder the button's click handler, shows the entry and
 * registers on the EventBus. onRecycle unregisters. A click posts a type 4 message, and a type 13
 * message that carries an EditorInfo hides or shows the entry.
 */
package app.keyboard.entry;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.ConcurrentMapFactory;
import app.event.MessageEvent;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.keyboard.util.AppStateFlags;
import theme.ThemeManager;
import app.view.BindableHolder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.utils.app.DimenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchEntry extends BindableHolder implements View.OnClickListener {
	public ImageView imageButton;
	private ImageView backgroundView;
	@Override
	public final void onData(final Object o) {
		// A 34 dp square is converted to pixels for the current screen density, so the background
		// matches the button size on any display.
		final int px = DimenUtils.dpToPx(this.itemView.getContext(), 34.0f);
		final RelativeLayout.LayoutParams layoutParams = ConcurrentMapFactory.createLayoutParams(px, px, 13);
		
		// A new background view replaces the previous one on every onData call. Index 0 draws it beneath the
		// button.
		ImageView imageview = new ImageView((this.itemView.getContext()));
		imageview.setScaleType(ImageView.ScaleType.CENTER);
		imageview.setLayoutParams(layoutParams);
		imageview.setBackgroundResource(R.drawable.fun_entry_search_presenter_bg);
		
		final Drawable background = imageview.getBackground();
		if (background instanceof GradientDrawable) {
			final GradientDrawable gradientDrawable = (GradientDrawable)background;
			final int colorSuggested = ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorSuggested");
			gradientDrawable.setColor(colorSuggested);
			// Alpha 51 out of 255 draws the theme color at 20 percent opacity. The tint is applied
			// only when the background resource loads as a GradientDrawable.
			gradientDrawable.setAlpha(51);
		}
		
		View root = this.finder.view;
		if (root instanceof ViewGroup) {
			final ViewGroup viewGroup = (ViewGroup)root;
			// The view added by the previous bind is removed first, so the backgrounds do not pile
			// up. If the root is not a ViewGroup, nothing is added and backgroundView keeps its
			// old value.
			if (this.backgroundView != null) {
				viewGroup.removeView(this.backgroundView);
			}
			viewGroup.addView(imageview, 0);
			this.backgroundView = imageview;
		}
		
		this.imageButton = (ImageView) this.finder.findView(R.id.entry_image_button).view;
		this.imageButton.setOnClickListener((View.OnClickListener) this);
		this.finder.setVisibility(0);
		// Registering once per holder means later binds do not double-register. onRecycle undoes
		// this.
		if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
	}
		@Override
		public void onClick(final View v) {
			// Taps are ignored while AppStateFlags is active or the floating input is shown.
			if (AppStateFlags.isActive() || KeyboardLayoutHelper.isFloatingInput()) {
				return;
			}
			// Builds a bundle with the layout, item and operate_type keys and hands it to the
			// analytics instance together with the name search_box_clk.
			final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.imageButton.getContext());
			final Bundle bundle = new Bundle();
			bundle.putString("layout", "keyboard_toolbar");
			bundle.putString("item", "search_box_clk");
			bundle.putString("operate_type", "click");
			instance.a(bundle, "search_box_clk");
			EventBus.getDefault().post(new MessageEvent(4, null));
		}
		
	@Override
    public final void onRecycle() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
	
	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        int type = messageEvent.type;
		
		// The entry hides (GONE, 8) only when inputType equals 18 exactly. Any other value,
		// including 18 combined with extra flag bits, shows it again (0). Payloads that are not an
		// EditorInfo change nothing.
		if (type == 13) {
			final Object o = messageEvent.payload;
			if (o instanceof EditorInfo) {
				if (((EditorInfo) o).inputType == 18) {
					this.finder.setVisibility(8);
				} else {
					this.finder.setVisibility(0);
				}
			}
		}
    }
	
}
