/*
 * Wraps the two_text3 layout, whose root view is cast to AppCompatTextView and exposed through
 * getRoot() as titleText. bind does no child lookups, so a ClassCastException from that cast is
 * the only failure it can raise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TwoTextBinding3 implements ViewBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the titleText field itself, so attaching getRoot() attaches that text view.
        return titleText;
    }

    public TwoTextBinding3(@NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  @NonNull
  public static TwoTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.two_text3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding3 bind(@NonNull View rootView) {
    return new TwoTextBinding3((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
