/*
 * Shows the keyboard's menu popup as a panel and keeps the popup view across re-creations while
 * its items are unchanged. onNewIntent makes a new PopupHolder and fetches this module's size
 * pipeline entry, and createView needs that holder. createView reuses the holder's live PopupView
 * when the item titles still match the menu provider's list, otherwise builds a new one, then
 * binds the item provider and a FunContentAdapter in a ViewHolderRegistry. onHidden and
 * onRequestRefresh detach and reattach the popup's RecyclerView adapter and flip
 * FeatureFlags.featureActive. isAvailable is true only while the popup view still exists and has a
 * parent.
 */
package app.keyboard.board;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import app.keyboard.util.FeatureFlags;
import app.keyboard.ui.KeyboardLayoutHelper;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import content.FunContentAdapter;
import app.menu.MenuItemProvider;
import menu.MenuItem2;
import app.pipeline.SizePipelineEntry;
import app.popup.PopupHolder;
import app.popup.PopupView;
import keyboard.support.DeviceUtil;
import servicestate.ServiceState;
import app.view.ViewHolderRegistry;
import panel.plugin.PanelPlugin;

public class BoardMenuModule extends PanelPlugin {
	public PopupHolder popupHolder;
	public FunContentAdapter themeHelper;
	public ViewHolderRegistry adapter;
	public SizePipelineEntry serviceHandle;

	@Override
	public final boolean isAvailable() {
		PopupHolder holder = popupHolder;
		if (holder != null) {
			Reference<PopupView> viewRef = holder.viewRef;
			if (viewRef != null) {
				View view = viewRef.get();
				if (view != null && view.getParent() != null) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int getKind() {
		return 0;
	}

	@Override
	public final void onNewIntent(Intent intent) {
		popupHolder = new PopupHolder();
		serviceHandle = ((ServiceState) ServiceLocator.get(ServiceType.SERVICE_STATE)).getPipeline("BoardMenuModule");
	}

	@Override
	public final View createView(RelativeLayout parent) {
		final MenuItemProvider itemProvider = new MenuItemProvider();
		// The fresh provider is set on the holder before any popup is created or reused, and is
		// also bound to the registry below.
		popupHolder.itemProvider = itemProvider;
		Context context = KeyboardLayoutHelper.getContext();
		PopupView currentPopup = (popupHolder.viewRef != null && popupHolder.viewRef.get() != null)
				? popupHolder.viewRef.get()
				: null;
		PopupView popupView;
		if (currentPopup == null) {
			popupView = popupHolder.createPopupView(context, parent);
        } else {
            // the existing popup is reused only while its items still match the provided ones
            ArrayList<MenuItem2> items = popupHolder.menuProvider.getItems(context);
            List<MenuItem2> existing = currentPopup.items;
            boolean refreshNeeded = false;
            // Titles are compared in order only when the sizes match: existing [A, B] against new
            // [A, C] differs at index 1 and forces a new popup, while a different count forces one
            // without any comparison.
            if (existing.size() != items.size()) {
                refreshNeeded = true;
            } else {
                int i1 = 0;
                while (i1 < existing.size()) {
                    if (!existing.get(i1).getTitle().equals(items.get(i1).getTitle())) {
                        refreshNeeded = true;
                        break;
                    }
                    i1++;
                }
            }
            popupView = refreshNeeded ? popupHolder.createPopupView(context, parent) : currentPopup;
        }
		themeHelper = new FunContentAdapter();
		// The registry is built on whichever view is returned, so even a reused popup gets a fresh
		// registry and FunContentAdapter on each createView.
		adapter = new ViewHolderRegistry(popupView);
		adapter.bindHolder(0, itemProvider);
		adapter.bindHolder(0, themeHelper);
		adapter.dispatchData(null);
		return popupView;
	}

	@Override
	public final void onReleased() {
		// Called without a null check, so onReleased relies on createView having built the
		// registry.
		adapter.recycleAll();
		// The handle is released once, on the first release with a non-empty tag, and nulled
		// afterwards.
		if (serviceHandle != null && !TextUtils.isEmpty(serviceHandle.tag)) {
			serviceHandle.unregister();
			serviceHandle = null;
		}
	}

	@Override
	public final void onHidden() {
		Reference<PopupView> viewRef = popupHolder.viewRef;
		if (viewRef != null) {
			PopupView popupView = viewRef.get();
			if (popupView != null) {
				// The flag is cleared while a popup exists, before its items are told of the
				// dismissal; onRequestRefresh sets it back.
				FeatureFlags.featureActive = false;
				List<MenuItem2> list = popupView.items;
				if (list != null) {
					for (int i = 0; i < popupView.items.size(); i++) {
						popupView.items.get(i).onDismiss();
					}
				}
				// Detaching the adapter pairs with onRequestRefresh, which reattaches the same
				// popupView.adapter to the recycler.
				popupView.recycler.setAdapter(null);
				popupView.release();
			}
		}
	}

	@Override
	public final void onRequestRefresh() {
		// viewRef is read without a null check, so this relies on the holder's view having been
		// created; the theme refresh below runs even when the popup is gone.
		PopupView popupView = popupHolder.viewRef.get();
		if (popupView != null) {
			FeatureFlags.featureActive = true;
			if (popupView.recycler != null) {
				popupView.recycler.setVisibility(View.VISIBLE);
				DeviceUtil.refreshWindow();
				RecyclerView recycler = popupView.recycler;
				PopupView.PopupViewAdapter popupViewAdapter = popupView.adapter;
				recycler.setAdapter(popupViewAdapter);
			}
			if (popupView.emptyView != null) {
				popupView.emptyView.setVisibility(View.GONE);
			}
		}
		if (serviceHandle.getResetSizePipeline() != null) {
			themeHelper.prepare();
			serviceHandle.setResetSizePipeline(null);
		}
		themeHelper.refresh();
	}
}
