package shimmerview;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShimmerStylerTest {

    @Test
    public void aRadiusAloneKeepsThePlainBackgroundColour() {
        View view = new View(ApplicationProvider.getApplicationContext());
        view.setBackgroundColor(Color.RED);

        ShimmerStyler.applyStyle(view, null, 8);

        GradientDrawable background = (GradientDrawable) view.getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
    }
}
