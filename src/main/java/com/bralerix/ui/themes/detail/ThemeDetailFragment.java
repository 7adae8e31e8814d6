package com.bralerix.ui.themes.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The theme detail page in fragment form. It shares the hosting activity's ThemeDetailViewModel,
 * whose retry its callbacks run (UiCallbackHandler kind 0, ScreenFunction kind 0).
 */
public class ThemeDetailFragment extends Fragment {

    public ThemeDetailViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(ThemeDetailViewModel.class);
    }
}
