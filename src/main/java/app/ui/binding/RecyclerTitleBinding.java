package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as RecyclerHeaderBinding: a linear root with a list and a title, all final and set
 * only by the constructor.
 */
public final class RecyclerTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView title;

  public RecyclerTitleBinding(@NonNull LinearLayoutCompat root, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
