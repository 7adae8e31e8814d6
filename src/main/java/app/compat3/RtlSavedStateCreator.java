/*
 * A Parcelable creator that rebuilds RtlViewPager.SavedState from a Parcel, with or without a
 * class loader.
 */
package app.compat3;

import android.os.Parcel;
import android.os.Parcelable;

import com.bralerix.widget.rtlviewpager.RtlViewPager;

public final class RtlSavedStateCreator<T> implements Parcelable.ClassLoaderCreator<T> {

    @Override
    public final T createFromParcel(Parcel in) {
        // Without a loader argument, null is passed as the class loader.
        return (T) new RtlViewPager.SavedState(in, null);
    }

    @Override
    public final T[] newArray(int size) {
        // Results are cast to T without a check, so T must be SavedState or one of its supertypes.
        return (T[]) new RtlViewPager.SavedState[size];
    }

    @Override
    public final T createFromParcel(Parcel in, ClassLoader loader) {
        return (T) new RtlViewPager.SavedState(in, loader);
    }

}
