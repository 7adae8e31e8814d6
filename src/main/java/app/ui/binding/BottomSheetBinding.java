/*
 * Binds the bottom_sheet layout, whose root is a LinearLayoutCompat, to typed fields, one of which
 * is a nested binding for an included layout. inflate builds the tree and passes its root to bind.
 * bind finds seven descendants by id in order, and binds the included one through
 * ProgressTextBinding.bind before the remaining lookups run. Any absent view stops the process
 * with an exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * BottomSheetBinding - Binding for a list layout with a button
 */
public final class BottomSheetBinding implements RootProvider {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final LinearLayout linearContainer;

    /**
     * A binding created from the view found under includedSearch, not a view itself.
     */
    @NonNull
    public final ProgressTextBinding includedSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public BottomSheetBinding(@NonNull LinearLayoutCompat root,
            @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView closeIcon,
            @NonNull LinearLayout linearContainer, @NonNull ProgressTextBinding includedSearch,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.linearContainer = linearContainer;
        this.includedSearch = includedSearch;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the LinearLayoutCompat root rather than the
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }
      id = R.id.includedSearch;
      // Held as a plain View because only its presence is checked here; its concrete type matters
      // only to ProgressTextBinding.bind.
      View includedSearchView = ViewBindings.findChildViewById(rootView, id);
      if (includedSearchView == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged, and the recyclerView, titleText
      // and subtitleText lookups after it do not run.
      ProgressTextBinding includedSearch = ProgressTextBinding.bind(includedSearchView);
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BottomSheetBinding((LinearLayoutCompat) rootView, actionButton, closeIcon, linearContainer, includedSearch, recyclerView, titleText, subtitleText);
    }
    // Example: with includedSearch present but recyclerView absent, the message ends in
    // ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
