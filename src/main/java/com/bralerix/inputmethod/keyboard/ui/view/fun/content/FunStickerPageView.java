package com.bralerix.inputmethod.keyboard.ui.view.fun.content;

import android.content.Context;
import android.os.Bundle;

import com.bralerix.inputmethod.keyboard.Sticker2ContainerLayout;
import com.bralerix.inputmethod.keyboard.ui.view.fun.FunContainerView;

/** The sticker page of the emoji board: the keyboard's sticker panel, loaded when it shows. */
public class FunStickerPageView extends FunContainerView.FunPage {

    public final Sticker2ContainerLayout stickerLayout;

    public FunStickerPageView(Context context) {
        super(context);
        stickerLayout = new Sticker2ContainerLayout(context);
        addView(stickerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stickerLayout.refreshContent();
    }

    @Override
    public void onRestore(Bundle extras) {
        stickerLayout.refreshContent();
    }
}
