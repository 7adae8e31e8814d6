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
    @NonNull
    public final DiyButtonAlphaLayout buttonAlphaLayout;
    @NonNull
    public final DiyBgBlurLayout bgBlurLayout;
    @NonNull
    public final DiyFontAlphaLayout fontAlphaLayout;
    @NonNull
    public final DiyFontColorLayout fontColorLayout;
    @NonNull
    public final DiySoundLayout soundLayout;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final KeyboardViewLayout keyboardView;
    @NonNull
    public final LinearLayoutCompat optionContainer;

    /**
     * leftContainer and rightContainer are both FrameLayout, so swapping them compiles but gives
     * each field the other container. Keep the declared order. As with the other holders,
     * arguments are stored without null checks.
     */
    public TorraZoSettingsBinding(@NonNull ConstraintLayout root,
                                   @NonNull AdContainerView adContainer,
                                   @NonNull DiyButtonAlphaLayout buttonAlphaLayout,
                                   @NonNull DiyBgBlurLayout bgBlurLayout,
                                   @NonNull DiyFontAlphaLayout fontAlphaLayout,
                                   @NonNull DiyFontColorLayout fontColorLayout,
                                   @NonNull DiySoundLayout soundLayout,
                                   @NonNull FrameLayout leftContainer,
                                   @NonNull FrameLayout rightContainer,
                                   @NonNull AppCompatImageView backImage,
                                   @NonNull KeyboardViewLayout keyboardView,
                                   @NonNull LinearLayoutCompat optionContainer) {
        this.root = root;
        this.adContainer = adContainer;
        this.buttonAlphaLayout = buttonAlphaLayout;
        this.bgBlurLayout = bgBlurLayout;
        this.fontAlphaLayout = fontAlphaLayout;
        this.fontColorLayout = fontColorLayout;
        this.soundLayout = soundLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.backImage = backImage;
        this.keyboardView = keyboardView;
        this.optionContainer = optionContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static TorraZoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorraZoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.buttonAlphaLayout;
      DiyButtonAlphaLayout buttonAlphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlphaLayout == null) {
        break missingId;
      }
      id = R.id.bgBlurLayout;
      DiyBgBlurLayout bgBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgBlurLayout == null) {
        break missingId;
      }
      id = R.id.fontAlphaLayout;
      DiyFontAlphaLayout fontAlphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontAlphaLayout == null) {
        break missingId;
      }
      id = R.id.fontColorLayout;
      DiyFontColorLayout fontColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontColorLayout == null) {
        break missingId;
      }
      id = R.id.soundLayout;
      DiySoundLayout soundLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout == null) {
        break missingId;
      }
      id = R.id.leftContainer;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }
      id = R.id.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.keyboardView;
      KeyboardViewLayout keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }
      id = R.id.optionContainer;
      LinearLayoutCompat optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }
      return new TorraZoSettingsBinding((ConstraintLayout) rootView, adContainer, buttonAlphaLayout, bgBlurLayout, fontAlphaLayout, fontColorLayout, soundLayout, leftContainer, rightContainer, backImage, keyboardView, optionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
