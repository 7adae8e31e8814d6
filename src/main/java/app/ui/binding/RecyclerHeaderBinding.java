package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one layout's linear root, list and title; every field is final and set only by the
 * constructor.
 */
public final class RecyclerHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView title;

  public RecyclerHeaderBinding(@NonNull LinearLayoutCompat root, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.recycler = recycler;
    this.title = title;
  }

  /**
   * Returns the linear root widened to View, as ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
