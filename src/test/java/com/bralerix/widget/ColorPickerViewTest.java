package com.bralerix.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A thumb of the colour picker reports its colour when pressed, before any colours were set. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerViewTest {

    @Test
    public void pressingAThumbBeforeValuesReportsItsColour() {
        ColorPickerView picker = new ColorPickerView(ApplicationProvider.getApplicationContext(), null);
        List<Integer> changed = new ArrayList<>();
        picker.setOnColorChangedListener((index, color) -> changed.add(index));
        picker.layout(0, 0, 400, 300);
        picker.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));

        int corner = picker.thumbRadius;   // every thumb starts at the field's top-left corner
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, corner, corner, 0));
        assertEquals(List.of(3), changed);   // the topmost thumb
    }
}
