package com.zalrara.kikaguide.moduleBussiness.theme.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.bralerix.data.model.Item;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.io.Serializable;

/**
 * A downloadable keyboard theme (an apk/zip theme pack): names, preview images, download urls and
 * its lock.
 */
@Keep
public class Theme implements Item, Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String key;
    public String preview;
    public String previewCompress;
    public String icon;
    public String pushIcon;
    public String pushBanner;
    public String backgroundUrl;
    /** Package name of the theme pack. */
    public String pkg_name;
    public String download_url;
    public String android_raw_zip_url;
    /** Size in bytes of the ad-free zip. */
    public long noadZipSize;
    /** Key of the list section the theme was shown in. */
    public String sectionKey;
    public Lock lock;
    public Designer author;
    public boolean vip;

    public Theme() {
    }

    protected Theme(Parcel in) {
        name = in.readString();
        key = in.readString();
        preview = in.readString();
        previewCompress = in.readString();
        icon = in.readString();
        pushIcon = in.readString();
        pushBanner = in.readString();
        backgroundUrl = in.readString();
        pkg_name = in.readString();
        download_url = in.readString();
        android_raw_zip_url = in.readString();
        noadZipSize = in.readLong();
        sectionKey = in.readString();
        lock = in.readParcelable(Lock.class.getClassLoader());
        author = in.readParcelable(Designer.class.getClassLoader());
        vip = in.readByte() != 0;
    }

    // Keep in the constructor's read order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(key);
        dest.writeString(preview);
        dest.writeString(previewCompress);
        dest.writeString(icon);
        dest.writeString(pushIcon);
        dest.writeString(pushBanner);
        dest.writeString(backgroundUrl);
        dest.writeString(pkg_name);
        dest.writeString(download_url);
        dest.writeString(android_raw_zip_url);
        dest.writeLong(noadZipSize);
        dest.writeString(sectionKey);
        dest.writeParcelable(lock, flags);
        dest.writeParcelable(author, flags);
        dest.writeByte((byte) (vip ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Theme> CREATOR = new Creator<Theme>() {
        @Override
        public Theme createFromParcel(Parcel in) {
            return new Theme(in);
        }

        @Override
        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };

    @Override
    public String toString() {
        return "Theme(key=" + key + ", name=" + name + ", pkg=" + pkg_name + ")";
    }
}
