package app.ui.binding;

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
    @NonNull
    public final LinearLayoutCompat optionContainer;
    @NonNull
    public final DiySoundLayout2 soundLayout;
    @NonNull
    public final FrameLayout previewContainer;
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
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * Seventeen views, several sharing a type: two AppCompatImageView and two plain View dividers.
     * A swapped same-typed pair still compiles but wires the wrong view to each field, so callers
     * must keep the declared order.
     */
    public TorraZoPreviewBinding(@NonNull ConstraintLayout root,
                                  @NonNull AdContainerView adContainer,
                                  @NonNull DiyButtonAlphaLayout2 buttonAlphaLayout,
                                  @NonNull DiyBgBlurLayout2 bgBlurLayout,
                                  @NonNull DiyFontAlphaLayout2 fontAlphaLayout,
                                  @NonNull DiyFontColorLayout2 fontColorLayout,
                                  @NonNull LinearLayoutCompat optionContainer,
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
        this.optionContainer = optionContainer;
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
}
