package com.zalrara.kikaguide.moduleBussiness.sound.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * A keypress sound. type says where it comes from: 2 built in (icon is a drawable name), 3 another
 * app (pkgName), 4 a sound package, 5 downloaded from the server (preview image, download_url).
 * isSelect and isDownloading are list state and are not parceled.
 */
@Keep
public class Sound implements Parcelable {

    public String key;
    public String name;
    public String title;
    public int type;
    public String pkgName;
    public String icon;
    public String preview;
    public String download_url;
    /** 1 when the sound is for VIP users only. */
    public int vip_status;

    public transient boolean isSelect;
    public transient boolean isDownloading;

    public Sound() {
    }

    /** Only sounds downloaded from the server (type 5) can be locked; the others are free. */
    public boolean hasFreeSound() {
        return type != 5;
    }

    protected Sound(Parcel in) {
        key = in.readString();
        name = in.readString();
        title = in.readString();
        type = in.readInt();
        pkgName = in.readString();
        icon = in.readString();
        preview = in.readString();
        download_url = in.readString();
        vip_status = in.readInt();
    }

    // Keep in the constructor's read order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(pkgName);
        dest.writeString(icon);
        dest.writeString(preview);
        dest.writeString(download_url);
        dest.writeInt(vip_status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Sound> CREATOR = new Creator<Sound>() {
        @Override
        public Sound createFromParcel(Parcel in) {
            return new Sound(in);
        }

        @Override
        public Sound[] newArray(int size) {
            return new Sound[size];
        }
    };

    /** The same sound: same type, name and package. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sound)) return false;
        Sound other = (Sound) o;
        return type == other.type && Objects.equals(name, other.name) && Objects.equals(pkgName, other.pkgName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, name, pkgName);
    }

    @Override
    public String toString() {
        return "Sound(type=" + type + ", name=" + name + ", pkgName=" + pkgName + ")";
    }
}
