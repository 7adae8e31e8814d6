package com.kk.valtara.tradplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.tradplus.R;

/**
 * View binding for tradplus_native_banner_style_default: the default TradPlus native banner.
 */
public final class TradplusNativeBannerStyleDefaultBinding implements RootProvider {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout tradplusDefaultAdChoices;
    @NonNull
    public final TextView tradplusDefaultAdTag;
    @NonNull
    public final TextView tradplusDefaultCta;
    @NonNull
    public final TextView tradplusDefaultDesc;
    @NonNull
    public final AppCompatImageView tradplusDefaultIcon;
    @NonNull
    public final FrameLayout tradplusDefaultIconGroup;
    @NonNull
    public final TextView tradplusDefaultTitle;

    private TradplusNativeBannerStyleDefaultBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout tradplusDefaultAdChoices, @NonNull TextView tradplusDefaultAdTag,
            @NonNull TextView tradplusDefaultCta, @NonNull TextView tradplusDefaultDesc,
            @NonNull AppCompatImageView tradplusDefaultIcon, @NonNull FrameLayout tradplusDefaultIconGroup,
            @NonNull TextView tradplusDefaultTitle) {
        this.rootView = rootView;
        this.tradplusDefaultAdChoices = tradplusDefaultAdChoices;
        this.tradplusDefaultAdTag = tradplusDefaultAdTag;
        this.tradplusDefaultCta = tradplusDefaultCta;
        this.tradplusDefaultDesc = tradplusDefaultDesc;
        this.tradplusDefaultIcon = tradplusDefaultIcon;
        this.tradplusDefaultIconGroup = tradplusDefaultIconGroup;
        this.tradplusDefaultTitle = tradplusDefaultTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradplusNativeBannerStyleDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tradplus_native_banner_style_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradplusNativeBannerStyleDefaultBinding bind(@NonNull View rootView) {
        return new TradplusNativeBannerStyleDefaultBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.tradplus_default_ad_choices),
                rootView.findViewById(R.id.tradplus_default_ad_tag),
                rootView.findViewById(R.id.tradplus_default_cta),
                rootView.findViewById(R.id.tradplus_default_desc),
                rootView.findViewById(R.id.tradplus_default_icon),
                rootView.findViewById(R.id.tradplus_default_icon_group),
                rootView.findViewById(R.id.tradplus_default_title));
    }
}
