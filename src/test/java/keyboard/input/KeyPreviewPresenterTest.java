package keyboard.input;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.sticker.Key;
import com.android.inputmethod.latin.LatinIME;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.SubtypeContainer;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A key held down shows its letter in a preview bubble drawn on the theme's preview background. */
@RunWith(RobolectricTestRunner.class)
public class KeyPreviewPresenterTest {

    @Test
    public void heldKeyShowsItsPreview() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        KeyboardView keyboard = startOn(ime, new EditText(ime));

        Key key = keyboard.getKeyboard().getKey('g');
        float x = key.x + key.width / 2f + keyboard.getPaddingLeft();
        float y = key.y + key.height / 2f + keyboard.getPaddingTop();
        long now = SystemClock.uptimeMillis();
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        KeyPreviewPresenter presenter = keyboard.keyPreviewPresenter;
        TextView preview = (TextView) presenter.previewViews.get(0);
        assertNotNull("no preview shown", preview);
        assertEquals("g", preview.getText().toString());
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertNotNull(preview.getBackground());
        assertEquals(presenter.previewBackground, preview.getBackground());
    }
}
