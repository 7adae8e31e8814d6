/*
 * Gives typed access to a card layout that holds an icon, a second card, twenty-six text views
 * numbered tv1 to tv26, and a title. Both inflate methods lead to bind, which walks the ids in one
 * fixed order, stops at the first missing view and throws a NullPointerException carrying that
 * id's resource name. When every lookup succeeds, bind casts the root to CardView and passes all
 * thirty views by position to the constructor, which stores them in final fields. getRoot hands
 * back the outer card, the view to add to a parent or window.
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

import androidx.viewbinding.ViewBinding;

public final class CardTextGridBinding implements ViewBinding {

    /**
     * The outer CardView is rootView itself, not a child found by id. secondCard is a separate
     * card looked up by id inside it.
     */
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CardView secondCard;
    /**
     * tv1 through tv26 are separate views with separate ids. No array or list ties them together,
     * so code that works on all of them must name each field.
     */
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final AppCompatTextView tv2;
    @NonNull
    public final AppCompatTextView tv3;
    @NonNull
    public final AppCompatTextView tv4;
    @NonNull
    public final AppCompatTextView tv5;
    @NonNull
    public final AppCompatTextView tv6;
    @NonNull
    public final AppCompatTextView tv7;
    @NonNull
    public final AppCompatTextView tv8;
    @NonNull
    public final AppCompatTextView tv9;
    @NonNull
    public final AppCompatTextView tv10;
    @NonNull
    public final AppCompatTextView tv11;
    @NonNull
    public final AppCompatTextView tv12;
    @NonNull
    public final AppCompatTextView tv13;
    @NonNull
    public final AppCompatTextView tv14;
    @NonNull
    public final AppCompatTextView tv15;
    @NonNull
    public final AppCompatTextView tv16;
    @NonNull
    public final AppCompatTextView tv17;
    @NonNull
    public final AppCompatTextView tv18;
    @NonNull
    public final AppCompatTextView tv19;
    @NonNull
    public final AppCompatTextView tv20;
    @NonNull
    public final AppCompatTextView tv21;
    @NonNull
    public final AppCompatTextView tv22;
    @NonNull
    public final AppCompatTextView tv23;
    @NonNull
    public final AppCompatTextView tv24;
    @NonNull
    public final AppCompatTextView tv25;
    @NonNull
    public final AppCompatTextView tv26;
    /**
     * Looked up last in bind, so a missing titleText is reported only when every letter view was
     * found.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The constructor takes 30 views: three fixed ones, then the twenty-six letter views tv1..tv26,
     * then titleText last. All the text views share one type, so only position picks each one.
     */
    public CardTextGridBinding(@NonNull CardView root,
                            @NonNull AppCompatImageView iconImage,
                            @NonNull CardView secondCard,
                               @NonNull AppCompatTextView tv1,
                            @NonNull AppCompatTextView tv2,
                            @NonNull AppCompatTextView tv3,
                            @NonNull AppCompatTextView tv4,
                            @NonNull AppCompatTextView tv5,
                            @NonNull AppCompatTextView tv6,
                            @NonNull AppCompatTextView tv7,
                            @NonNull AppCompatTextView tv8,
                            @NonNull AppCompatTextView tv9,
                            @NonNull AppCompatTextView tv10,
                            @NonNull AppCompatTextView tv11,
                            @NonNull AppCompatTextView tv12,
                            @NonNull AppCompatTextView tv13,
                            @NonNull AppCompatTextView tv14,
                            @NonNull AppCompatTextView tv15,
                            @NonNull AppCompatTextView tv16,
                            @NonNull AppCompatTextView tv17,
                            @NonNull AppCompatTextView tv18,
                            @NonNull AppCompatTextView tv19,
                            @NonNull AppCompatTextView tv20,
                            @NonNull AppCompatTextView tv21,
                            @NonNull AppCompatTextView tv22,
                            @NonNull AppCompatTextView tv23,
                            @NonNull AppCompatTextView tv24,
                            @NonNull AppCompatTextView tv25,
                            @NonNull AppCompatTextView tv26,
                            @NonNull AppCompatTextView titleText) {
        // Plain assignments in parameter order. No argument is checked, so the @NonNull marks are
        // the only guard against a null reaching a field.
        this.root = root;
        this.iconImage = iconImage;
        this.secondCard = secondCard;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv15 = tv15;
        this.tv16 = tv16;
        this.tv17 = tv17;
        this.tv18 = tv18;
        this.tv19 = tv19;
        this.tv20 = tv20;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv23 = tv23;
        this.tv24 = tv24;
        this.tv25 = tv25;
        this.tv26 = tv26;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static CardTextGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The inflated card stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name does not follow the class name: this class is tied to
    // layout_theme_pack_zallerio_layout, and replacing that layout means changing this line. The
    // parent, when given, is used only for layout params, because attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_theme_pack_zallerio_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here,
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextGridBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Any break leaves this labeled block with id set to the failed lookup, which skips the
    // constructor call at its end.
    missingId: {
      // iconImage and secondCard are checked before the letter views, so a layout missing both
      // iconImage and tv1 reports only iconImage.
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }
      // The letter views are checked from tv1 upward, one statement after another. With tv5 and
      // tv9 both absent, the checks stop at tv5, so the message names tv5, and tv9 shows up only
      // once tv5 exists.
      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }
      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }
      id = R.id.tv5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }
      id = R.id.tv6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }
      id = R.id.tv7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }
      id = R.id.tv8;
      AppCompatTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }
      id = R.id.tv9;
      AppCompatTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }
      // From tv10 on, the ids have two digits. The resource name in the message shows the full
      // entry, so id/tv1 and id/tv10 in a failure are distinct views.
      id = R.id.tv10;
      AppCompatTextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }
      id = R.id.tv11;
      AppCompatTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }
      id = R.id.tv12;
      AppCompatTextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }
      id = R.id.tv13;
      AppCompatTextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }
      id = R.id.tv14;
      AppCompatTextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }
      id = R.id.tv15;
      AppCompatTextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }
      id = R.id.tv16;
      AppCompatTextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }
      id = R.id.tv17;
      AppCompatTextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }
      id = R.id.tv18;
      AppCompatTextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }
      id = R.id.tv19;
      AppCompatTextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }
      id = R.id.tv20;
      AppCompatTextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }
      id = R.id.tv21;
      AppCompatTextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }
      id = R.id.tv22;
      AppCompatTextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }
      id = R.id.tv23;
      AppCompatTextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }
      id = R.id.tv24;
      AppCompatTextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }
      id = R.id.tv25;
      AppCompatTextView tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }
      id = R.id.tv26;
      AppCompatTextView tv26 = ViewBindings.findChildViewById(rootView, id);
      if (tv26 == null) {
        break missingId;
      }
      // Reaching this lookup means all 28 earlier children, iconImage, secondCard and tv1 to tv26,
      // were found.
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast assumes the layout's top element is a CardView. Any other root type throws a
      // ClassCastException here even after every lookup passed.
      return new CardTextGridBinding((CardView) rootView, iconImage, secondCard, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv18, tv19, tv20, tv21, tv22, tv23, tv24, tv25, tv26, titleText);
    }
    // Runs only on the failure path, so the cost of resolving the id's name is paid only when a
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
