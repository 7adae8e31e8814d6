/*
 * Binds the photo_maker layout, whose root is a ConstraintLayout. inflate builds the tree from
 * R.layout.photo_maker and forwards its root to bind, which also works on a tree built elsewhere.
 * bind resolves five child ids in field order and builds the binding, or throws naming the first
 * id with no view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.maker.PhotoMakerView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the ConstraintLayout; the ad container, flLoading, ivClose, PhotoMakerView and tvSave are final
 * fields set once.
 */
public final class PhotoMakerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    /**
     * The FrameLayout under R.id.flLoading; bind requires it even though it is just a container.
     */
    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * The project's PhotoMakerView; assigning the lookup result to this type makes a view of
     * another class fail with ClassCastException.
     */
    @NonNull
    public final PhotoMakerView makerView;

    @NonNull
    public final AppCompatTextView tvSave;

    /**
     * Public, so a binding can be built from any views without the checks in bind.
     */
    public PhotoMakerBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull FrameLayout flLoading, @NonNull AppCompatImageView ivClose,
            @NonNull PhotoMakerView makerView, @NonNull AppCompatTextView tvSave) {
        this.root = root;
        this.adContainer = adContainer;
        this.flLoading = flLoading;
        this.ivClose = ivClose;
        this.makerView = makerView;
        this.tvSave = tvSave;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static PhotoMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and its layout_ attributes get no container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for it; attachToRoot stays
    // false.
    View root = inflater.inflate(R.layout.photo_maker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks adContainer, flLoading, ivClose, makerView and tvSave in that order; with several
   * missing, only the first is reported.
   */
  @NonNull
  public static PhotoMakerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.makerView;
      // If this lookup fails, the three ids before it were found and tvSave was never checked.
      PhotoMakerView makerView = ViewBindings.findChildViewById(rootView, id);
      if (makerView == null) {
        break missingId;
      }
      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      // The root is cast last, so a non-ConstraintLayout root fails only after every child was
      // found.
      return new PhotoMakerBinding((ConstraintLayout) rootView, adContainer, flLoading, ivClose, makerView, tvSave);
    }
    // Only a break reaches here, so id is the first missing one of the five.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
