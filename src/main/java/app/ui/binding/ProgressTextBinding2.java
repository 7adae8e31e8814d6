/*
 * Gives typed access to the progress_text2 layout: an ad container, a progress bar and three text
 * views under a ConstraintLayout root. inflate creates the view tree and passes it to bind. bind
 * resolves the five children in declared order and either returns a holder with all of them or
 * throws a NullPointerException naming the first id it could not find. The holder keeps no other
 * state, so each instance belongs to one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.kk.valtara.ext.view.AdContainerView;

public final class ProgressTextBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * labelText, valueText and actionText share a type, so only their position in the constructor
     * decides which field receives which view.
     */
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView actionText;

    public ProgressTextBinding2(@NonNull ConstraintLayout root,
                               @NonNull AdContainerView adContainer,
                               @NonNull ProgressBar progressBar,
                               @NonNull AppCompatTextView labelText,
                               @NonNull AppCompatTextView valueText,
                               @NonNull AppCompatTextView actionText) {
        this.root = root;
        this.adContainer = adContainer;
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static ProgressTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only. Attaching is done by addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.progress_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressTextBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With adContainer present but progressBar absent, id is R.id.progressBar when the break runs.
    // The message names progressBar, and the three text views are not looked up.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.valueText;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      // Reached only when all five lookups found a view. The root must be a ConstraintLayout, or
      // the cast throws.
      return new ProgressTextBinding2((ConstraintLayout) rootView, adContainer, progressBar, labelText, valueText, actionText);
    }
    // Builds a message ending in the entry name of the failed id, such as id/actionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
