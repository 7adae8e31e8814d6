package com.android.inputmethod.latin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import app.sticker.Key;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With the Vietnamese subtype picked, the keyboard types Telex: letters and marks make one word. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMETelexTest {
    static KeyboardView findKeyboard(View view) {
        if (view instanceof KeyboardView && ((KeyboardView) view).getKeyboard() != null) {
            return (KeyboardView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                KeyboardView found = findKeyboard(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tap(KeyboardView view, int code) {
        Key key = view.getKeyboard().getKey(code);
        assertNotNull("no key " + code, key);
        float x = key.x + key.width / 2f + view.getPaddingLeft();
        float y = key.y + key.height / 2f + view.getPaddingTop();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the service on a fresh editor and returns the keyboard it shows. */
    public static KeyboardView startOn(LatinIME ime, EditText editor) {
        editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        View input = ime.onCreateInputView();
        ReflectionHelpers.callInstanceMethod(ime, "doStartInput",
                ClassParameter.from(InputConnection.class, connection),
                ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        ime.onStartInputView(info, false);
        input.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        input.layout(0, 0, 1080, input.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        KeyboardView keyboard = findKeyboard(input);
        assertNotNull(keyboard);
        return keyboard;
    }



    @Test
    public void vietnameseSubtypeTypesTelex() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        Subtype vietnamese = subtypes.getSubtypeByLanguage("vi");
        assertEquals("vi", vietnamese.locale);
        subtypes.selectSubtype(vietnamese, false);   // as the language switcher does
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);
        for (char c : "vieetj".toCharArray()) {
            tap(keyboard, c);
        }
        tap(keyboard, ' ');
        assertEquals("vi\u1ec7t ", editor.getText().toString());
    }
}
