package com.zalrara.kikaguide.moduleBussiness.theme.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;

/** The designer (author) of a theme: name, key, avatar icon and home page link. */
@Keep
public class Designer implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String key;
    public String icon;
    public String link;

    public Designer() {
    }

    protected Designer(Parcel in) {
        name = in.readString();
        key = in.readString();
        icon = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(key);
        dest.writeString(icon);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Designer> CREATOR = new Creator<Designer>() {
        @Override
        public Designer createFromParcel(Parcel in) {
            return new Designer(in);
        }

        @Override
        public Designer[] newArray(int size) {
            return new Designer[size];
        }
    };
}
