package app.ui.binding;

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

  /**
   * editorBorder is typed as AiCropBorderView, so callers need no cast.
   */
  @NonNull
  public final AiCropBorderView editorBorder;

  /**
   * includeDown is a nested binding, not a view. Its views are reached through its own fields.
   */
  @NonNull
  public final DownloadProgressBinding includeDown;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final HorizontalRecyclerView listOne;

  @NonNull
  public final HorizontalRecyclerView listTwo;

  /**
   * listOne and listTwo share a type and are adjacent arguments, so swapping them compiles and
   * binds the wrong list.
   */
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


}
