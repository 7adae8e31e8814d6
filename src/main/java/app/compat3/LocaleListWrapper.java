/*
 * Holds an Android LocaleList behind the LocaleListProvider interface and passes equals, hashCode
 * and toString through to it.
 */
package app.compat3;

import android.os.LocaleList;

public final class LocaleListWrapper implements LocaleListProvider {

    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList list) {
        this.localeList = list;
    }

    @Override
    public final boolean equals(Object other) {
        // The argument is cast to LocaleListProvider, so it must implement that interface. Its
        // list is then compared with this one using LocaleList.equals.
        Object otherList = ((LocaleListProvider) other).getLocaleList();
        return this.localeList.equals(otherList);
    }

    @Override
    public final Object getLocaleList() {
        return this.localeList;
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

}
