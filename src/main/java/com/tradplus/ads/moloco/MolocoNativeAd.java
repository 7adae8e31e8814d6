/*
 * Wraps a loaded Moloco NativeAd as a mediation base ad. The constructor copies the text assets,
 * icon, main image URL and media view into a TPNativeAdView, which getTPNativeView returns to the
 * renderer. registerClickView attaches the SDK interaction listener to mShowListener, forwards
 * clicks on the given views to the SDK and reports the impression immediately. No render view,
 * media views or custom container is supplied, and clean leaves the SDK ad alone, since
 * MolocoNative destroys it.
 */
package com.tradplus.ads.moloco;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.moloco.sdk.publisher.NativeAd;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MolocoNativeAd extends TPBaseAd {

    private static final String TAG = "MolocoNative";

    private NativeAd mNativeAd;
    private TPNativeAdView mTPNativeAdView;

    /**
     * Assets are copied eagerly here, so the view data is complete before any registration
     * happens.
     */
    public MolocoNativeAd(NativeAd nativeAd) {
        this.mNativeAd = nativeAd;
        initNativeAd(nativeAd);
    }

    @Override
    public int getNativeAdType() {
        return 0;
    }

    @Override
    public View getRenderView() {
        return null;
    }
    @Override
    public List<View> getMediaViews() {
        return Collections.emptyList();
    }
    @Override
    public ViewGroup getCustomAdContainer() {
        return null;
    }
    @Override
    public void registerClickView(ViewGroup contentView, ArrayList<View> clickableViews) {
        // The interaction listener is installed before handleImpression is called, so the SDK's
        // impression callback can reach mShowListener as onAdShown.
        if (mNativeAd!=null){
            mNativeAd.setInteractionListener(new NativeAd.InteractionListener() {
                @Override
                public void onImpressionHandled() {
                    Log.i(TAG, "onImpressionHandled: ");
                    if (mShowListener != null) {
                        mShowListener.onAdShown();
                    }
                }

                @Override
                public void onGeneralClickHandled() {
                    Log.i(TAG, "onGeneralClickHandled: ");
                    if (mShowListener != null) {
                        mShowListener.onAdClicked();
                    }
                }
            });
            for (View clickView:clickableViews){
                // Null entries in the list are skipped; each remaining view has its click listener
                // replaced.
                if (clickView!=null){
                    clickView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mNativeAd != null) {
                                // Forwarding the click to the SDK is what triggers
                                // onGeneralClickHandled, which then reports onAdClicked.
                                mNativeAd.handleGeneralAdClick();
                            }
                        }
                    });
                }
            }

            if (mNativeAd!=null){
                // The impression is reported as soon as the views are registered, not when they
                // become visible.
                mNativeAd.handleImpression();
            }

        }
    }
    @Override
    public void clean() {

    }
    @Override
    public Object getNetworkObj() {
        return mNativeAd;
    }
    @Override
    public TPNativeAdView getTPNativeView() {
        return mTPNativeAdView;
    }


    /**
     * Null or empty text assets leave their fields unset rather than storing empty strings. The
     * icon is decoded from a local file, while the main image is passed on only as a URL string.
     */
    private void initNativeAd(NativeAd nativeAd) {
        mTPNativeAdView = new TPNativeAdView();
        NativeAd.Assets assets = nativeAd.getAssets();

        String description = assets.getDescription();
        if (!TextUtils.isEmpty(description)) {
            mTPNativeAdView.setSubTitle(description);
        }

        String advertiser = assets.getSponsorText();
        if (!TextUtils.isEmpty(advertiser)) {
            mTPNativeAdView.setAdvertiserName(advertiser);
        }

        String callToActionText = assets.getCallToActionText();
        if (!TextUtils.isEmpty(callToActionText)) {
            mTPNativeAdView.setCallToAction(callToActionText);
        }

        String title = assets.getTitle();
        if (!TextUtils.isEmpty(title)) {
            mTPNativeAdView.setTitle(title);
        }

        Uri iconUri = assets.getIconUri();
        if (iconUri != null) {
            // Only the URI's path component is used, so the icon is read as a local file.
            loadIconFromFilePath(iconUri.getPath());
        }

        Uri mainImageUri = assets.getMainImageUri();
        if (mainImageUri!=null){
            mTPNativeAdView.setMainImageUrl(mainImageUri.toString());
        }

        View mediaView = assets.getMediaView();
        if (mediaView != null) {
            mTPNativeAdView.setMediaView(mediaView);
        }
    }

    /**
     * The icon stays unset when the file is missing, has zero length or cannot be decoded, or when
     * anything throws. All such failures are swallowed so asset copying still completes.
     */
    private void loadIconFromFilePath(String imageFile) {
        try {
            Context mContext = GlobalTradPlus.getInstance().getContext();
            File file = new File(imageFile);
            if (!file.exists() || file.length() <= 0) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile);

            if (bitmap == null) return;
            // The global context's resources give the drawable the device's display density.
            Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
            Log.i(TAG, "loadIconFromFilePath: " + drawable);
            mTPNativeAdView.setIconImage(drawable);
        } catch (Throwable throwable) {

        }
    }
}
