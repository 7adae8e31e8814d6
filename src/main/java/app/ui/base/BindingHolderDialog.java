package app.ui.base;

import ui.dialog.DialogFragmentBase;

/**
 * Holds a dialog's view binding in a plain Java field. Kotlin dialogs read it both null-safely
 * ({@code binding?.x}) and directly ({@code binding.x}); a field declared here allows both.
 */
public abstract class BindingHolderDialog<B> extends DialogFragmentBase {
    /** The view binding, set between onCreateView and onDestroyView and null otherwise. */
    public B binding;
}
