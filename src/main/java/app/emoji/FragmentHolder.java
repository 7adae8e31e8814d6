package app.emoji;

import androidx.fragment.app.Fragment;

/**
 * LocalThemeAdapter's select listener: the fragment a selected theme card opens the tryout screen
 * from (ThemeCardClickListener), while the fragment still has a context.
 */
public final class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
