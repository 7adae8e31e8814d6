package com.bralerix.inputmethod.keyboard.ui.view.fun.content;

import android.content.Context;
import android.view.LayoutInflater;

import com.bralerix.giphy.keyboard.view.GiphyPageView;
import com.bralerix.inputmethod.keyboard.ui.view.fun.FunContainerView;
import com.giphy.sdk.ui.pagination.GPHContent;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import giphy.BirthdayValidator;

/** The GIF page of the emoji board: GIPHY's trending GIFs in a {@link GiphyPageView}. */
public class FunGifPageView extends FunContainerView.FunPage {

    public final GiphyPageView giphyPage;

    public FunGifPageView(Context context) {
        super(context);
        giphyPage = (GiphyPageView) LayoutInflater.from(context).inflate(R.layout.keyboard_giphy_page, this, false);
        addView(giphyPage);
        GPHContent content = GPHContent.trendingGifs;
        BirthdayValidator.INSTANCE.applyConfig(content);
        giphyPage.gridView.setContent(content);
    }
}
