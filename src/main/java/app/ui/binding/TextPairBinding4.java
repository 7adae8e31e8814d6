/*
 * Binds text_pair4, whose root is itself a TextView; bind does no lookups and stores that one view
 * in both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View Binding实现
 */
public final class TextPairBinding4 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    TextView root;

    /**
     * bind sets this to the same object as root, so changes made through textViewSecond appear on
     * root.
     */
    public final @NonNull
    TextView textViewSecond;

    public TextPairBinding4(final @NonNull TextView root, final @NonNull TextView textViewSecond) {
        this.root = root;
        this.textViewSecond = textViewSecond;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static TextPairBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView needs a non-null parent.
    View root = inflater.inflate(R.layout.text_pair4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding4 bind(@NonNull View rootView) {
    // rootView is cast twice to TextView. A root of another type throws ClassCastException, and
    // there is no NullPointerException path.
    return new TextPairBinding4((TextView) rootView, (TextView) rootView);
  }
}
