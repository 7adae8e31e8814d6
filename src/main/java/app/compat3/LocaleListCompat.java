/*
 * Wraps an Android LocaleList in a LocaleListWrapper and builds instances from comma-separated
 * language tags. equals, hashCode and toString all delegate to the wrapper, so two instances
 * holding equal lists compare equal.
 */
package app.compat3;

import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class LocaleListCompat {

    public final LocaleListWrapper list;
    /**
     * The shared instance returned for null or empty tag strings; it holds a zero-length
     * LocaleList.
     */
    public static final LocaleListCompat EMPTY;

    static {
        EMPTY = new LocaleListCompat(new LocaleListWrapper(new LocaleList(new Locale[0])));
    }

    public LocaleListCompat(LocaleListWrapper localeList) {
        this.list = localeList;
    }

    @NonNull
    public static LocaleListCompat forLanguageTags(@Nullable String languageTags) {
        if (languageTags != null && !languageTags.isEmpty()) {
            // The limit of -1 keeps trailing empty pieces, so "en,fr," yields three tags, the last
            // being empty. Tags are not trimmed, so a space after a comma stays part of the next
            // tag.
            String[] list = languageTags.split(",", -1);
            final Locale[] locales = new Locale[list.length];

            for (int i = LocaleConstants.INITIAL_INDEX; i < locales.length; ++i) {
                locales[i] = Locale.forLanguageTag(list[i]);

            }

            // Repeated tags such as "en,en" produce equal locales, which the LocaleList
            // constructor rejects with IllegalArgumentException.
            return new LocaleListCompat(new LocaleListWrapper(new LocaleList(locales)));
        } else {
            return EMPTY;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof LocaleListCompat) && list.equals(((LocaleListCompat) other).list);
    }

    @Override
    public final int hashCode() {
        return list.hashCode();
    }

    @Override
    @NonNull
    public final String toString() {
        return list.toString();
    }


    /**
     * Holds the start index for the loop in forLanguageTags. Its static block also constructs two
     * locales and then discards them.
     */
    public static final class LocaleConstants {
        public static final int INITIAL_INDEX;

        static {
            INITIAL_INDEX = 0;
            new Locale("en", "XA");
            new Locale("ar", "XB");
        }
    }
}
