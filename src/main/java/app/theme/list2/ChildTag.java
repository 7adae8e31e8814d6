/*
 * Tags a bound theme child view with the adapter that bound it.
 */
package app.theme.list2;

public final class ChildTag {

    public final LocalThemeAdapter  adapter;

    public ChildTag(LocalThemeAdapter adapter, int position) {
        this.adapter = adapter;
    }
}
