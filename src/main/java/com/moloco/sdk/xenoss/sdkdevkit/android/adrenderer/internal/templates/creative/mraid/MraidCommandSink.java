package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidExpandProperties;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidOrientationProperties;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidResizeProperties;

import org.jetbrains.annotations.NotNull;

/**
 * Receives MRAID commands issued by a creative.
 */
public interface MraidCommandSink {

    /**
     * Sets MRAID resize properties.
     *
     * @param properties The resize properties to set.
     */
    void setResizeProperties(@NotNull MraidResizeProperties properties);

    /**
     * Sets MRAID expand properties.
     *
     * @param properties The expand properties to set.
     */
    void setExpandProperties(@NotNull MraidExpandProperties properties);

    /**
     * Sets MRAID orientation properties.
     *
     * @param properties The orientation properties to set.
     */
    void setOrientationProperties(@NotNull MraidOrientationProperties properties);

    /**
     * Sets the store URL.
     *
     * @param url The store URL string.
     */
    void setStoreUrl(@NotNull String url);

    /**
     * Fires an MRAID event.
     *
     * @param event   The event name.
     * @param message The message or reason for the event.
     */
    void fireEvent(@NotNull String event, @NotNull String message);

    /**
     * Sets whether the creative uses its own close button.
     */
    void setUseCustomClose(boolean useCustomClose);

    /**
     * Configures which system features (e.g., phone, SMS, calendar) are supported.
     *
     * @param sms          True if SMS outreach is supported.
     * @param tel          True if telephone outreach is supported.
     * @param calendar     True if calendar outreach is supported.
     * @param storePicture True if storing pictures is supported.
     * @param inlineVideo  True if inline video playback is supported.
     */
    void setSupportedFeatures(boolean sms, boolean tel, boolean calendar, boolean storePicture, boolean inlineVideo);
}
