package com.bralerix.model.app;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalrara.kikaguide.moduleBussiness.Lock;

/**
 * One resource of a list (a theme, a wallpaper ...) as it is handed to a detail screen, which
 * gets it as the "key_item" extra.
 */
@Keep
public class Item implements Parcelable {

    public String key;
    public String name;
    public String pkgName;
    public String image;
    /** The image url for small previews. */
    public String imageCompress;
    public int type;
    public Lock lock;

    public Item() {
    }

    protected Item(Parcel in) {
        key = in.readString();
        name = in.readString();
        pkgName = in.readString();
        image = in.readString();
        imageCompress = in.readString();
        type = in.readInt();
        lock = in.readParcelable(Lock.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(pkgName);
        dest.writeString(image);
        dest.writeString(imageCompress);
        dest.writeInt(type);
        dest.writeParcelable(lock, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
