package app.ui.base;

import androidx.fragment.app.Fragment;

/**
 * Holds a fragment's view binding in a plain Java field. Kotlin screens read it both null-safely
 * ({@code binding?.x}, where the view may already be gone) and directly ({@code binding.x}, while
 * it exists); a field declared here allows both.
 */
public abstract class BindingHolderFragment<B> extends Fragment {
    /** The view binding, set between onCreateView and onDestroyView and null otherwise. */
    public B binding;
}
