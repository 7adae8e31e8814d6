/*
 * Holds one piece of input-method content (a content URI, its clip description and an optional
 * link URI) behind one interface with two backings. On API 25 and up the data lives in a platform
 * InputContentInfo, so requestPermission and getInfo reach that platform object. Below 25 the data
 * sits in plain fields, requestPermission does nothing and getInfo returns null. Callers read
 * everything through impl, so version checks stay inside this class, apart from deciding whether
 * to ask for permission.
 */
package ixvenix;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContentInfo {

    public final ContentInfoImpl impl;

    public ContentInfo(@NonNull Uri contentUri,
                       @NonNull ClipDescription description,
                       @Nullable Uri linkUri) {
        // The backing is chosen once, at construction, from the running API level; impl never
        // changes afterwards.
        if (Build.VERSION.SDK_INT >= 25)
            this.impl = new PlatformContentInfo(contentUri, description, linkUri);
        else this.impl = new CompatContentInfo(contentUri, description, linkUri);
    }

    /**
     * Wraps an already built platform info, so it is only usable where InputContentInfo exists,
     * API 25 and up.
     */
    public ContentInfo(@NonNull PlatformContentInfo platformInfo) {
        this.impl = platformInfo;
    }

    /**
     * Every getter is answered by whichever backing impl holds, so callers never branch on the API
     * level.
     */
    public interface ContentInfoImpl {
        @NonNull
        Uri getContentUri();

        @Nullable
        Uri getLinkUri();

        @NonNull
        ClipDescription getDescription();

        /**
         * Empty in the compat backing, which has no platform object to ask.
         */
        void requestPermission();

        /**
         * Returns the backing platform object, or null when the content is held in plain fields.
         */
        @Nullable
        Object getInfo();
    }

    public static final class PlatformContentInfo implements ContentInfoImpl {
        @NonNull
        public final InputContentInfo info;

        /**
         * Takes an untyped object, which must be an InputContentInfo or the cast throws
         * ClassCastException.
         */
        public PlatformContentInfo(@NonNull Object object) {
            info = (InputContentInfo) object;
        }

        public PlatformContentInfo(@NonNull Uri contentUri,
                                   @NonNull ClipDescription description,
                                   @Nullable Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        @NonNull
        @Override
        public final Uri getContentUri() {
            return info.getContentUri();
        }

        @Nullable
        @Override
        public final Uri getLinkUri() {
            return info.getLinkUri();
        }

        @NonNull
        @Override
        public final ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public final void requestPermission() {
            // Passes the call straight to the platform object; any exception it throws reaches the
            // caller, who treats it as a refused commit.
            info.requestPermission();
        }

        @NonNull
        @Override
        public final Object getInfo() {
            return info;
        }
    }

    /**
     * Plain-field backing used below API 25; it stores the three values exactly as given.
     */
    public static final class CompatContentInfo implements ContentInfoImpl {
        @NonNull
        public final Uri contentUri;
        @NonNull
        public final ClipDescription description;
        @Nullable
        public final Uri linkUri;

        public CompatContentInfo(@NonNull Uri contentUri,
                                 @NonNull ClipDescription description,
                                 @Nullable Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @NonNull
        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        @Nullable
        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        /**
         * Left empty: compat content carries no platform object to request a grant from.
         */
        @Override
        public final void requestPermission() {
        }

        @NonNull
        @Override
        public final ClipDescription getDescription() {
            return description;
        }

        /**
         * Always null here, so no content info is added to the extras on this path.
         */
        @Nullable
        @Override
        public final Object getInfo() {
            return null;
        }
    }
}
