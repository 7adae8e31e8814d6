/*
 * Exposes an underlying locale list as an Object, which LocaleListWrapper.equals uses for
 * comparison.
 */
package app.compat3;

public interface LocaleListProvider {

    Object getLocaleList();

}
