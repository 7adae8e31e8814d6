/*
 * Shows a full-width preview popup of a sticker over the keyboard while the sticker is
 * long-pressed. An open popup is reused, and its image reloads only when the URL changes. The
 * class also passes a Unity Ads token on to SignalCallbacks.
 */
package app.sticker;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.utils.app.DimenUtils;
import com.unity3d.ads.IUnityAdsTokenListener;

import app.bootstrap.AppContextHolder;
import app.keyboard.ui.KeyboardLayoutHelper;
import listener.StickerActionListener;

/**
 * Serves two callbacks. target must be SignalCallbacks when used for the Unity token and
 * StickerItemView (the sticker grid that creates it) when used for previews, or the casts fail.
 */
public final class StickerPreviewCallback implements StickerActionListener, IUnityAdsTokenListener {
    public final Object target;

    public StickerPreviewCallback(Object instance) {
        this.target = instance;
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        UnityMediationAdapter.a((SignalCallbacks) this.target, token);
    }

    @Override
    public void onImageUrl(String url) {
        StickerItemView stickerPanelView = (StickerItemView) this.target;
        View keyboardView = KeyboardLayoutHelper.getKeyboardView();
        // Without a keyboard view, nothing is shown and no state changes.
        if (keyboardView != null) {
            // The first call of a press marks the grid as pressing and zeroes touchBounds. It also
            // stops the parent from intercepting touches, so later touch events keep reaching the
            // grid.
            if (!stickerPanelView.pressing) {
                stickerPanelView.pressing = true;
                stickerPanelView.touchBounds.left = 0;
                stickerPanelView.touchBounds.top = 0;
                stickerPanelView.touchBounds.right = 0;
                stickerPanelView.touchBounds.bottom = 0;
                stickerPanelView.getParent().requestDisallowInterceptTouchEvent(true);
            }
            StickerItemView stickerPanelView2 = stickerPanelView;
            PopupWindow popupWindow = stickerPanelView2.previewPopup;
            DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
            Drawable placeholder = stickerPanelView2.placeholder;
            // A new popup is built when none exists or the last one is no longer showing;
            // lastPreviewUrl records which URL it shows.
            if (popupWindow == null || !popupWindow.isShowing()) {
                stickerPanelView2.lastPreviewUrl = url;
                View previewView = View.inflate(AppContextHolder.getInstance().getContext(), R.layout.popup_image_preview, null);
                ImageView imageView = (ImageView) previewView.findViewById(R.id.iv_sticker_preview);
                Glide.with(stickerPanelView2).load(url).apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeholder).format(format).error(placeholder)).into(imageView);
                // Full width (-1) and as tall as the keyboard view.
                stickerPanelView2.previewPopup = new PopupWindow(previewView, -1, keyboardView.getHeight());
                // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED. Together with focus and touch
                // turned off, this keeps the popup from taking input away from the keyboard.
                stickerPanelView2.previewPopup.setInputMethodMode(2);
                stickerPanelView2.previewPopup.setFocusable(false);
                stickerPanelView2.previewPopup.setTouchable(false);
                stickerPanelView2.previewPopup.setOutsideTouchable(false);
                keyboardView.getLocationInWindow(new int[2]);
                // Gravity 80 is Gravity.BOTTOM. The popup sits above the bottom edge by the
                // keyboard height, less half the navigation bar height and 4dp. Example: an 800 px
                // keyboard, a 100 px bar and 4dp at 3x density (12 px) give 800 - 50 - 12 = 738.
                stickerPanelView2.previewPopup.showAtLocation(keyboardView, 80, 0, KeyboardLayoutHelper.getKeyboardHeight() - (KeyboardLayoutHelper.getNavigationBarHeight() / 2) - DimenUtils.dpToPx(keyboardView.getContext(), 4.0f));
            } else if (TextUtils.isEmpty(url) || !url.equals(stickerPanelView2.lastPreviewUrl)) {
                stickerPanelView2.lastPreviewUrl = url;
                View contentView = stickerPanelView2.previewPopup.getContentView();
                // Inflates the layout again if the popup has no content view.
                if (contentView == null) {
                    contentView = View.inflate(AppContextHolder.getInstance().getContext(), R.layout.popup_image_preview, null);
                    stickerPanelView2.previewPopup.setContentView(contentView);
                }
                ImageView imageView2 = (ImageView) contentView.findViewById(R.id.iv_sticker_preview);
                // Unlike the first load, this request does not call dontTransform.
                Glide.with(stickerPanelView2).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeholder).format(format).error(placeholder)).into(imageView2);
            }
        }
    }
}
