package com.bralerix.plugin.keyboard;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import theme.KeyboardTheme;

/** A masked keyboard preview draws its mask over the whole view, also after the view grows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardView2Test {

    private static final class MaskTheme extends KeyboardTheme {
        MaskTheme() { super(0); }
        @Override public String getName() { return "mask"; }
        @Override public void reset() { }
        @Override public int getColor(int defaultValue, String name) { return defaultValue; }
        @Override public ColorStateList getColorStateList(String name) { return null; }
        @Override public Drawable getDrawable(String name) { return "keyboardMask".equals(name) ? new ColorDrawable(Color.RED) : null; }
        @Override public Drawable getIconDrawable(int index) { return null; }
        @Override public boolean hasPenetrateKeys() { return true; }
    }

    @Test
    public void maskCoversTheViewAfterItGrows() {
        Context context = ApplicationProvider.getApplicationContext();
        KeyboardView2 view = new KeyboardView2(context, null);
        view.keyboard = new KeyboardLayoutSpec(context, 100, 40);
        view.keyboard.keys.clear();
        view.keyboardTheme = new MaskTheme();
        view.layout(0, 0, 100, 40);
        view.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));

        view.layout(0, 0, 200, 40);   // e.g. turned to landscape
        Bitmap wide = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(wide));
        assertEquals(Color.RED, wide.getPixel(150, 20));
    }
}
