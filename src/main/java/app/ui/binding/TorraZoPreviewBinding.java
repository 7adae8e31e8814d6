/*
 * Collects the sixteen child views of the torra_zo_preview layout, together with its
 * ConstraintLayout root, into one holder. The children are an ad slot, the button, background,
 * font and sound control layouts, a font LinearLayoutCompat, a preview frame, back and close
 * icons, the keyboard view, a list, a score layout, a title and two dividers. inflate creates the
 * tree and passes it to bind, which looks up every child by id in a fixed order. The first missing
 * id stops the lookups and is named in a NullPointerException, and a view of the wrong class under
 * an id ends in a ClassCastException at its assignment. When every lookup succeeds, the
 * constructor stores all seventeen views in final fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.quaberia.diy.theme.preview.KeyboardViewLayout;
import com.quaberia.diy.theme.preview2.layout.DiyBgBlurLayout2;
import com.quaberia.diy.theme.preview2.layout.DiyButtonAlphaLayout2;
import com.quaberia.diy.theme.preview2.layout.DiyFontAlphaLayout2;
import com.quaberia.diy.theme.preview2.layout.DiyFontColorLayout2;
import com.quaberia.diy.theme.preview2.layout.DiySoundLayout2;
import com.quaberia.diy.theme.preview2.layout.ScoreLayout;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * Binds the DIY theme preview screen. The alpha, blur, color and sound layouts come from the
 * preview2.layout package. TorraZoSettingsBinding uses same-named classes without the 2 suffix
 * from preview.layout, so a view of one kind cannot be assigned to the other's field.
 */
public final class TorraZoPreviewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final DiyButtonAlphaLayout2 buttonAlphaLayout;
    @NonNull
    public final DiyBgBlurLayout2 bgBlurLayout;
    @NonNull
    public final DiyFontAlphaLayout2 fontAlphaLayout;
    @NonNull
    public final DiyFontColorLayout2 fontColorLayout;
    /**
     * fontRoot is a plain LinearLayoutCompat, unlike the font alpha and color layouts beside it.
     * bind finds it by its own id, not through those layouts.
     */
    @NonNull
    public final LinearLayoutCompat fontRoot;
    @NonNull
    public final DiySoundLayout2 soundLayout;
    @NonNull
    public final FrameLayout previewContainer;
    /**
     * backImage and closeImage share a type, so only their position in the constructor keeps them
     * apart.
     */
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView closeImage;
    /**
     * KeyboardViewLayout is the one class taken from the preview package, and
     * TorraZoSettingsBinding uses the same one.
     */
    @NonNull
    public final KeyboardViewLayout keyboardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScoreLayout scoreLayout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * topDivider and bottomDivider are held as plain View. bind checks only that something exists
     * under each id, not its class.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Seventeen parameters are stored in the order given, with no checks. The pairs of equal type,
     * backImage with closeImage and topDivider with bottomDivider, rely on callers keeping that
     * order.
     */
    public TorraZoPreviewBinding(@NonNull ConstraintLayout root,
                                  @NonNull AdContainerView adContainer,
                                  @NonNull DiyButtonAlphaLayout2 buttonAlphaLayout,
                                  @NonNull DiyBgBlurLayout2 bgBlurLayout,
                                  @NonNull DiyFontAlphaLayout2 fontAlphaLayout,
                                  @NonNull DiyFontColorLayout2 fontColorLayout,
                                  @NonNull LinearLayoutCompat fontRoot,
                                  @NonNull DiySoundLayout2 soundLayout,
                                  @NonNull FrameLayout previewContainer,
                                  @NonNull AppCompatImageView backImage,
                                  @NonNull AppCompatImageView closeImage,
                                  @NonNull KeyboardViewLayout keyboardView,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull ScoreLayout scoreLayout,
                                  @NonNull AppCompatTextView titleText,
                                  @NonNull View topDivider,
                                  @NonNull View bottomDivider) {
        this.root = root;
        this.adContainer = adContainer;
        this.buttonAlphaLayout = buttonAlphaLayout;
        this.bgBlurLayout = bgBlurLayout;
        this.fontAlphaLayout = fontAlphaLayout;
        this.fontColorLayout = fontColorLayout;
        this.fontRoot = fontRoot;
        this.soundLayout = soundLayout;
        this.previewContainer = previewContainer;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.keyboardView = keyboardView;
        this.recyclerView = recyclerView;
        this.scoreLayout = scoreLayout;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static TorraZoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorraZoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens below
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.torra_zo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorraZoPreviewBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Sixteen checks run in order. For example, with soundLayout and titleText both absent, the
    // break happens at soundLayout, so the message names soundLayout and titleText is never
    // reached.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // Each Diy*2 local's declared type checks the found view's class on assignment. A layout
      // element of another class under this id therefore fails in bind, before any caller touches
      // the field.
      id = R.id.buttonAlphaLayout;
      DiyButtonAlphaLayout2 buttonAlphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlphaLayout == null) {
        break missingId;
      }
      id = R.id.bgBlurLayout;
      DiyBgBlurLayout2 bgBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgBlurLayout == null) {
        break missingId;
      }
      id = R.id.fontAlphaLayout;
      DiyFontAlphaLayout2 fontAlphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontAlphaLayout == null) {
        break missingId;
      }
      id = R.id.fontColorLayout;
      DiyFontColorLayout2 fontColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontColorLayout == null) {
        break missingId;
      }
      id = R.id.fontRoot;
      LinearLayoutCompat fontRoot = ViewBindings.findChildViewById(rootView, id);
      if (fontRoot == null) {
        break missingId;
      }
      id = R.id.soundLayout;
      DiySoundLayout2 soundLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout == null) {
        break missingId;
      }
      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      // Assigning to a KeyboardViewLayout local checks the found view's class, so a mismatched
      // view under this id throws a ClassCastException here rather than the missing-id exception.
      id = R.id.keyboardView;
      KeyboardViewLayout keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.scoreLayout;
      ScoreLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Reached only when all sixteen children were found. The arguments follow the constructor's
      // order, and the root must be a ConstraintLayout.
      return new TorraZoPreviewBinding((ConstraintLayout) rootView, adContainer, buttonAlphaLayout, bgBlurLayout, fontAlphaLayout, fontColorLayout, fontRoot, soundLayout, previewContainer, backImage, closeImage, keyboardView, recyclerView, scoreLayout, titleText, topDivider, bottomDivider);
    }
    // The entry name of the failed id, for example one ending in id/bottomDivider, forms the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
