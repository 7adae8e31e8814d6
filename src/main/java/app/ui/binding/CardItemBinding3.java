/*
 * Binds card_item3, whose root is a RatioCardView, collecting five required children: a nested
 * CardView, two AppCompatImageViews, a text view and a plain View. bind looks them up in
 * constructor-argument order and builds the binding only when all five exist. inflate is a thin
 * wrapper that creates the tree first.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioCardView;

/**
 * View Binding实现
 */
public final class CardItemBinding3 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RatioCardView root;

    public final @NonNull CardView cardFlag;

    public final @NonNull
    AppCompatImageView imageView;

    /**
     * lottieView is typed AppCompatImageView, so the view under R.id.lottieView must be an
     * AppCompatImageView or a subclass, otherwise the assignment in bind throws
     * ClassCastException.
     */
    public final @NonNull
    AppCompatImageView lottieView;

    public final @NonNull
    AppCompatTextView textNameView;

    /**
     * Held as a plain View, so any view class under this id is accepted.
     */
    public final @NonNull
    View viewShadow;

    public CardItemBinding3(final @NonNull RatioCardView root, final @NonNull CardView cardFlag, final @NonNull AppCompatImageView imageView, final @NonNull AppCompatImageView lottieView, final @NonNull AppCompatTextView textNameView, final @NonNull View viewShadow) {
        this.root = root;
        this.cardFlag = cardFlag;
        this.imageView = imageView;
        this.lottieView = lottieView;
        this.textNameView = textNameView;
        this.viewShadow = viewShadow;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Five lookups follow. For example, if cardFlag, imageView and lottieView are found but
    // textNameView is null, the break leaves id at R.id.textNameView and viewShadow is never
    // searched.
    missingId: {
      id = R.id.cardFlag;
      CardView cardFlag = ViewBindings.findChildViewById(rootView, id);
      if (cardFlag == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.lottieView;
      AppCompatImageView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }
      id = R.id.textNameView;
      AppCompatTextView textNameView = ViewBindings.findChildViewById(rootView, id);
      if (textNameView == null) {
        break missingId;
      }
      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }
      // Argument order must match the constructor: imageView and lottieView share a type, so
      // swapping them would still compile.
      return new CardItemBinding3((RatioCardView) rootView, cardFlag, imageView, lottieView, textNameView, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
