/*
 * Shows the board layout panel inside the keyboard and tracks whether it is available. createView
 * inflates the layout into a fresh RelativeLayout, colours the menu background, back button,
 * divider and title from ThemeManager's current theme, registers a FunContentAdapter through a
 * ViewHolderRegistry and attaches the shared PopHelper to the pop container. onNewIntent fetches
 * this module's size pipeline entry from ServiceState. onRequestRefresh marks the panel available
 * and reads both that entry and the adapter, so onNewIntent and createView must run before it.
 * onHidden clears availability, and onReleased recycles the holders and unregisters the pipeline
 * entry.
 */
package app.keyboard.board;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.menu.view.pop.PopViewGroup;

import app.keyboard.ui.KeyboardLayoutHelper;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import content.FunContentAdapter;
import panel.key.ModuleKey;
import app.pipeline.SizePipelineEntry;
import app.pop.PopHelper;
import servicestate.ServiceState;
import app.view.ViewHolderRegistry;
import theme.KeyboardTheme;
import theme.ThemeManager;
import panel.plugin.PanelPlugin;

public class BoardLayoutModule extends PanelPlugin {
	public View view2;
	public SizePipelineEntry serviceHandle;
	/**
	 * Availability flag reported by isAvailable: onRequestRefresh sets it and onHidden clears it,
	 * so it stays false until the first refresh.
	 */
	public boolean active;
	public AppCompatTextView titleView;
	public FunContentAdapter themeHelper;
	public ViewHolderRegistry adapter;
    /**
     * Created with the object and kept for its whole life; createView attaches it to each new pop
     * container, and shouldKeepAlive dismisses through it.
     */
    public final PopHelper popHelper = new PopHelper();
	public PopViewGroup popContainer;

	@Override
	public final boolean isAvailable() {
		return active;
	}

	@Override
	public final boolean shouldKeepAlive() {
		// Closes an open pop, once the container exists, before the keyboard is routed to the
		// BOARD_LAYOUT panel key.
		if (popHelper != null && popContainer != null) {
			popHelper.dismissPop(popContainer);
		}
		KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_LAYOUT);
		return true;
	}

	@Override
	public final void onNewIntent(Intent intent) {
		serviceHandle = ((ServiceState) ServiceLocator.get(ServiceType.SERVICE_STATE)).getPipeline("BoardLayoutModule");
	}

	@Override
	public final View createView(RelativeLayout parent) {
		Context context = KeyboardLayoutHelper.getContext();
		// The theme is applied to the context before inflating, so the inflated views resolve
		// their attributes against KBAppTheme.
		context.setTheme(R.style.KBAppTheme);

		RelativeLayout relativeLayout = new RelativeLayout(context);
		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(R.layout.board_layout_module, relativeLayout);
		view2 = view;
		View inflate = view.findViewById(R.id.main_menu);

		ThemeManager themeManager = ThemeManager.Holder.INSTANCE;
		KeyboardTheme theme = themeManager.currentTheme;
		String themeName = theme != null ? theme.getName() : null;
		// These three theme names get a fixed menu background colour; every other theme supplies
		// colorMenuBgMask, with the second constant passed as the fallback to getColor.
		if ("Concise".equals(themeName) ||
				"Dolomite".equals(themeName) ||
				"Wind".equals(themeName)) {
			inflate.setBackgroundColor(872415231);
		} else {
			inflate.setBackgroundColor(themeManager.currentTheme.getColor(855638016, "colorMenuBgMask"));
		}
		int colorSuggested = themeManager.currentTheme.getColor(0, "colorSuggested");
		popContainer = view.findViewById(R.id.pop_container);

		AppCompatImageView imageView = view.findViewById(R.id.back_btn);
		imageView.setColorFilter(colorSuggested, PorterDuff.Mode.MULTIPLY);
		imageView.setOnClickListener(new BoardLayoutClickListener(this));
		View viewDivider = view.findViewById(R.id.divider);
		// The divider keeps the low 24 bits of colorSuggested, its RGB part, and ORs in a fixed
		// constant, so it follows the suggestion colour.
		viewDivider.setBackgroundColor((colorSuggested & 16777215) | 855638016);
		titleView = view.findViewById(com.appsflyer.R.id.title);
		titleView.setTextColor(colorSuggested);
		themeHelper = new FunContentAdapter();
		adapter = new ViewHolderRegistry(relativeLayout);
		adapter.bindHolder(0, themeHelper);
		adapter.dispatchData(null);

		// The same layout string serves as the visible title and as the label passed to
		// PopHelper.attach.
		String string = context.getResources().getString(R.string.layout);
		titleView.setText(string);

		// Привязка общего PopHelper
		popHelper.attach(context, popContainer, string);
		return relativeLayout;
	}

	@Override
	public final void onReleased() {
		if (adapter != null) {
			// adapter is null until createView runs, so a release before any view was built skips
			// recycling.
			adapter.recycleAll();
		}
		// The service handle is released once, on the first release with a non-empty tag, and nulled
		// so later releases skip it.
		if (serviceHandle != null && !TextUtils.isEmpty(serviceHandle.tag)) {
			serviceHandle.unregister();
			serviceHandle = null;
		}
	}

	@Override
	public final void onHidden() {
		active = false;
	}

	@Override
	public final void onRequestRefresh() {
		active = true;
		// A pending reset pipeline makes the content prepare once; clearing it means later
		// refreshes only call refresh.
		if (serviceHandle.getResetSizePipeline() != null) {
			themeHelper.prepare();
			serviceHandle.setResetSizePipeline(null);
		}
		themeHelper.refresh();
	}
}
