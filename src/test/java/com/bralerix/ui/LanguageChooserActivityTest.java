package com.bralerix.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language search finds a language by the name the list shows for it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChooserActivityTest {

    @Test
    public void searchingALanguageByItsNameFindsIt() {
        LanguageChooserActivity chooser = Robolectric.buildActivity(LanguageChooserActivity.class).setup().get();
        chooser.findViewById(R.id.langSearch).performClick();
        // German by its own name: the system's English names ("German") don't hold it.
        chooser.statusText.setText("deutsch");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView results = chooser.searchList;
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        assertEquals("de", chooser.searchAdapter.items.get(0).locale);
        TextView name = results.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Deutsch", name.getText().toString());
    }
}
