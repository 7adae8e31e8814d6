package app.ui.binding;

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
}
