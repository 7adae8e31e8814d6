/*
 * Gives typed access to the eleven child views of the torra_zo_settings layout and its
 * ConstraintLayout root. The children are an ad slot, five Diy control layouts, two FrameLayout
 * containers, a preview image, the keyboard layout and a LinearLayoutCompat named llNext. inflate
 * creates the tree and hands it to bind, which looks up each child by id in declared order. bind
 * stops at the first absent child and throws a NullPointerException carrying its resource name.
 * With every view found, it casts the root and passes all twelve views to the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.quaberia.diy.theme.preview.KeyboardViewLayout;
import com.quaberia.diy.theme.preview.layout.DiyBgBlurLayout;
import com.quaberia.diy.theme.preview.layout.DiyButtonAlphaLayout;
import com.quaberia.diy.theme.preview.layout.DiyFontAlphaLayout;
import com.quaberia.diy.theme.preview.layout.DiyFontColorLayout;
import com.quaberia.diy.theme.preview.layout.DiySoundLayout;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * Binds the DIY theme settings screen. Its alpha, blur, color and sound layouts are the
 * preview.layout classes. TorraZoPreviewBinding uses the preview2.layout versions with a 2
 * suffix, so a view of one kind cannot be assigned to the other's field.
 */
public final class TorraZoSettingsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AdContainerView adContainer;
    /**
     * Several field names here differ from the matching fields in TorraZoPreviewBinding, such as
     * diyAlphaLayout versus buttonAlphaLayout and diyFontLayout versus fontColorLayout. Each
     * follows the id used in bind.
     */
    @NonNull
    public final DiyButtonAlphaLayout diyAlphaLayout;
    @NonNull
    public final DiyBgBlurLayout diyBlurLayout;
    @NonNull
    public final DiyFontAlphaLayout diyFontAlphaLayout;
    @NonNull
    public final DiyFontColorLayout diyFontLayout;
    @NonNull
    public final DiySoundLayout diySoundLayout;
    @NonNull
    public final FrameLayout flKbControl;
    @NonNull
    public final FrameLayout flKbControl2;
    @NonNull
    public final AppCompatImageView ivPreview;
    @NonNull
    public final KeyboardViewLayout kbLayout;
    @NonNull
    public final LinearLayoutCompat llNext;

    /**
     * flKbControl and flKbControl2 are both FrameLayout, so swapping them compiles but gives
     * each field the other container. Keep the declared order. As with the other holders,
     * arguments are stored without null checks.
     */
    public TorraZoSettingsBinding(@NonNull ConstraintLayout root,
                                   @NonNull AdContainerView adContainer,
                                   @NonNull DiyButtonAlphaLayout diyAlphaLayout,
                                   @NonNull DiyBgBlurLayout diyBlurLayout,
                                   @NonNull DiyFontAlphaLayout diyFontAlphaLayout,
                                   @NonNull DiyFontColorLayout diyFontLayout,
                                   @NonNull DiySoundLayout diySoundLayout,
                                   @NonNull FrameLayout flKbControl,
                                   @NonNull FrameLayout flKbControl2,
                                   @NonNull AppCompatImageView ivPreview,
                                   @NonNull KeyboardViewLayout kbLayout,
                                   @NonNull LinearLayoutCompat llNext) {
        this.root = root;
        this.adContainer = adContainer;
        this.diyAlphaLayout = diyAlphaLayout;
        this.diyBlurLayout = diyBlurLayout;
        this.diyFontAlphaLayout = diyFontAlphaLayout;
        this.diyFontLayout = diyFontLayout;
        this.diySoundLayout = diySoundLayout;
        this.flKbControl = flKbControl;
        this.flKbControl2 = flKbControl2;
        this.ivPreview = ivPreview;
        this.kbLayout = kbLayout;
        this.llNext = llNext;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static TorraZoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used, so the settings tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorraZoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. addView below attaches the root when asked, and parent
    // must not be null then.
    View root = inflater.inflate(R.layout.torra_zo_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorraZoSettingsBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With diyBlurLayout absent, id is R.id.diyBlurLayout at the break, so the message names it
    // and the eight lookups after it never run.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.diyAlphaLayout;
      DiyButtonAlphaLayout diyAlphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (diyAlphaLayout == null) {
        break missingId;
      }
      id = R.id.diyBlurLayout;
      DiyBgBlurLayout diyBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (diyBlurLayout == null) {
        break missingId;
      }
      id = R.id.diyFontAlphaLayout;
      DiyFontAlphaLayout diyFontAlphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (diyFontAlphaLayout == null) {
        break missingId;
      }
      id = R.id.diyFontLayout;
      DiyFontColorLayout diyFontLayout = ViewBindings.findChildViewById(rootView, id);
      if (diyFontLayout == null) {
        break missingId;
      }
      id = R.id.diySoundLayout;
      DiySoundLayout diySoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (diySoundLayout == null) {
        break missingId;
      }
      // flKbControl is checked before flKbControl2, so if both are absent the message names only
      // flKbControl.
      id = R.id.flKbControl;
      FrameLayout flKbControl = ViewBindings.findChildViewById(rootView, id);
      if (flKbControl == null) {
        break missingId;
      }
      id = R.id.flKbControl2;
      FrameLayout flKbControl2 = ViewBindings.findChildViewById(rootView, id);
      if (flKbControl2 == null) {
        break missingId;
      }
      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }
      // The KeyboardViewLayout local checks the found view's class. A different class under this
      // id throws a ClassCastException in bind rather than the missing-id exception.
      id = R.id.kbLayout;
      KeyboardViewLayout kbLayout = ViewBindings.findChildViewById(rootView, id);
      if (kbLayout == null) {
        break missingId;
      }
      id = R.id.llNext;
      LinearLayoutCompat llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }
      // Reached only when all eleven lookups succeeded. The argument order must match the
      // constructor's, since two adjacent arguments are both FrameLayout.
      return new TorraZoSettingsBinding((ConstraintLayout) rootView, adContainer, diyAlphaLayout, diyBlurLayout, diyFontAlphaLayout, diyFontLayout, diySoundLayout, flKbControl, flKbControl2, ivPreview, kbLayout, llNext);
    }
    // Resolves the failed id, for example one ending in id/llNext, to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
