package com.kk.valtara.tradplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.tradplus.R;
import com.kk.valtara.widget.SkipButtonView;

/**
 * View binding for activity_trad_plus_native_inter: the ad container and the skip button over it.
 */
public final class ActivityTradPlusNativeInterBinding implements RootProvider {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final SkipButtonView skipButton;

    private ActivityTradPlusNativeInterBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull SkipButtonView skipButton) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradPlusNativeInterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradPlusNativeInterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_trad_plus_native_inter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradPlusNativeInterBinding bind(@NonNull View rootView) {
        return new ActivityTradPlusNativeInterBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.adContainer),
                rootView.findViewById(R.id.skipButton));
    }
}
