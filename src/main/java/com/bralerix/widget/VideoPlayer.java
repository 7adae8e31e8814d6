package com.bralerix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The VideoView that plays a theme's background video behind the keyboard preview
 * (KeyboardPreviewView2 adds it over the background image; KeyboardThemeView starts and stops it).
 */
public class VideoPlayer extends VideoView {

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
