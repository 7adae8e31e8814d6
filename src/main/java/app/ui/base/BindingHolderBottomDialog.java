package app.ui.base;

import ui.dialog.BottomDialogFragment;

/**
 * Holds a bottom dialog's view binding in a plain Java field. Kotlin dialogs read it both
 * null-safely ({@code binding?.x}) and directly ({@code binding.x}); a field declared here allows
 * both.
 */
public abstract class BindingHolderBottomDialog<B> extends BottomDialogFragment {
    /** The view binding, set between onCreateView and onDestroyView and null otherwise. */
    public B binding;
}
