package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.viewbinding.base.RootProvider;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.ai.love.keyboard.widget.SolreRaEditText;

public final class SolreRaEditBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * etSolreRa is typed as SolreRaEditText rather than a plain edit text, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final SolreRaEditText etSolreRa;

  @NonNull
  public final LinearLayoutCompat linearFive2;

  @NonNull
  public final AppCompatTextView tvLoveFive2;

  @NonNull
  public final AppCompatTextView tvLoveText;

  /**
   * tvLoveFive2 and tvLoveText share a type and arrive last in that order. Swapping them compiles
   * and binds the wrong text.
   */
  public SolreRaEditBinding(@NonNull FrameLayout rootView, @NonNull SolreRaEditText etSolreRa,
      @NonNull AppCompatImageView ivLoveIng, @NonNull LinearLayoutCompat linearFive2,
      @NonNull RelativeLayout rLayoutFive2, @NonNull FrameLayout fl,
      @NonNull HorizontalRecyclerView listOne, @NonNull HorizontalRecyclerView listTwo,
      @NonNull AppCompatTextView tvLoveFive2, @NonNull AppCompatTextView tvLoveText) {
    this.rootView = rootView;
    this.etSolreRa = etSolreRa;
    this.linearFive2 = linearFive2;
    this.tvLoveFive2 = tvLoveFive2;
    this.tvLoveText = tvLoveText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
