package com.android.inputmethod.latin;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The system finds the keyboard through the manifest and its input-method xml, and its input view draws. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMEManifestTest {

    @Test
    public void theManifestsInputMethodShowsItsKeyboard() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("android.view.InputMethod").setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        InputMethodInfo info = new InputMethodInfo(app, found.get(0));   // reads the android.view.im xml
        assertEquals(LatinIME.class.getName(), info.getServiceName());
        assertTrue(info.getSubtypeCount() > 0);

        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        startOn(ime, new EditText(ime));
        View input = ime.viewController.rootView;
        input.draw(new Canvas(Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void keyLabelsDrawInAVisibleColor() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        KeyboardView keyboard = startOn(ime, new EditText(ime));
        List<Integer> alphas = new ArrayList<>();
        keyboard.draw(new Canvas(Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                if (text.equalsIgnoreCase("q")) {
                    alphas.add(Color.alpha(paint.getColor()));
                }
                super.drawText(text, start, end, x, y, paint);
            }
        });
        assertEquals(1, alphas.size());
        assertTrue(alphas.get(0) > 0);
    }
}
