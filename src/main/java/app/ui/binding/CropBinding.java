/*
 * Binds the crop layout under a ConstraintLayout root: an ad container, a CenterTextLayout, an
 * AiCropBorderView, a nested DownloadProgressBinding, an image view and two horizontal recycler
 * views. bind looks them up in field order, wraps the includeDown child with
 * DownloadProgressBinding.bind as soon as it is found, and passes all seven to the constructor. If
 * any id is absent, binding stops with a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

import com.common.widgets.HorizontalRecyclerView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ai.art.widget.crop.AiCropBorderView;
import com.bralerix.ui.weiget.CenterTextLayout;

public final class CropBinding implements RootProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdContainerView container;

  @NonNull
  public final CenterTextLayout editAiLayout;

  @NonNull
  public final AiCropBorderView editorBorder;

  /**
   * Nested binding for the child with id includeDown; it is built inside bind rather than found as
   * a widget.
   */
  @NonNull
  public final DownloadProgressBinding includeDown;

  @NonNull
  public final AppCompatImageView ivMusic;

  /**
   * listOne and listTwo share a type, so a swap in the constructor compiles and silently reverses
   * them.
   */
  @NonNull
  public final HorizontalRecyclerView listOne;

  @NonNull
  public final HorizontalRecyclerView listTwo;

  public CropBinding(@NonNull ConstraintLayout rootView, @NonNull AdContainerView container,
      @NonNull CenterTextLayout editAiLayout, @NonNull AiCropBorderView editorBorder,
      @NonNull DownloadProgressBinding includeDown, @NonNull AppCompatImageView ivMusic,
      @NonNull HorizontalRecyclerView listOne, @NonNull HorizontalRecyclerView listTwo) {
    this.rootView = rootView;
    this.container = container;
    this.editAiLayout = editAiLayout;
    this.editorBorder = editorBorder;
    this.includeDown = includeDown;
    this.ivMusic = ivMusic;
    this.listOne = listOne;
    this.listTwo = listTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Order matters for error reporting: with editorBorder and listTwo both absent, the message
    // names editorBorder.
    missingId: {
      id = R.id.container;
      AdContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.editAiLayout;
      CenterTextLayout editAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAiLayout == null) {
        break missingId;
      }
      id = R.id.editorBorder;
      AiCropBorderView editorBorder = ViewBindings.findChildViewById(rootView, id);
      if (editorBorder == null) {
        break missingId;
      }
      id = R.id.includeDown;
      // Looked up as a plain View because only the wrapping binding is stored.
      View includeDownView = ViewBindings.findChildViewById(rootView, id);
      if (includeDownView == null) {
        break missingId;
      }
      // An exception from the nested bind stops the remaining lookups.
      DownloadProgressBinding includeDown = DownloadProgressBinding.bind(includeDownView);
      id = R.id.ivMusic;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }
      id = R.id.listOne;
      HorizontalRecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }
      id = R.id.listTwo;
      HorizontalRecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; arguments follow the field order.
      return new CropBinding((ConstraintLayout) rootView, container, editAiLayout, editorBorder, includeDown, ivMusic, listOne, listTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
