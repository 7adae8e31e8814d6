package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.ui.maker.data.InsStoryTemplate;
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The general dialog as the puzzle editor asks with it on back before saving: staying keeps the editor, quitting leaves it. */
@RunWith(RobolectricTestRunner.class)
public class GeneralDialogFragmentTest {

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private static Fragment backToDialog(PuzzleWallpaperActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("QuitDialog");
    }

    @Test
    public void stayKeepsTheEditorAndQuitLeaves() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File bg = new File(app.getCacheDir(), "puzzle_bg.png");
        try (FileOutputStream out = new FileOutputStream(bg)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        InsStoryTemplate template = new InsStoryTemplate("p1", "Wolf", null, bg.getAbsolutePath(), null);
        Intent intent = new Intent(app, PuzzleWallpaperActivity.class).putExtra("extra_from_story_template", template);
        PuzzleWallpaperActivity activity = Robolectric.buildActivity(PuzzleWallpaperActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && (activity.getViewModel$keyboard_themes().getStoryItemsLive().getValue() == null
                || activity.getViewModel$keyboard_themes().getStoryItemsLive().getValue().getBackground() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Before the unlock saves the picture, back asks first.
        Fragment dialog = backToDialog(activity);
        assertNotNull(dialog);
        View view = dialog.requireView();
        assertEquals(app.getString(R.string.puzzle_wallpaper_exit_dialog_title), ((TextView) view.findViewById(R.id.textFirst)).getText().toString());
        assertEquals(app.getString(R.string.puzzle_wallpaper_exit_dialog_text), ((TextView) view.findViewById(R.id.textSecond)).getText().toString());
        assertEquals(app.getString(R.string.quit), ((TextView) view.findViewById(R.id.textThird)).getText().toString());
        view.findViewById(R.id.textFourth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("QuitDialog"));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Asked again, the dialog shows the same texts, and quitting leaves the editor.
        dialog = backToDialog(activity);
        view = dialog.requireView();
        assertEquals(app.getString(R.string.puzzle_wallpaper_exit_dialog_text), ((TextView) view.findViewById(R.id.textSecond)).getText().toString());
        view.findViewById(R.id.textThird).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedDialogKeepsItsTexts() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        GeneralDialogFragment.Companion.setContent("Leave the editor?").setPositive("Stay").create()
                .show(controller.get().getSupportFragmentManager(), "QuitDialog");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();   // as a rotation does
        shadowOf(Looper.getMainLooper()).idle();
        View view = controller.get().getSupportFragmentManager().findFragmentByTag("QuitDialog").requireView();
        assertEquals("Leave the editor?", ((TextView) view.findViewById(R.id.textSecond)).getText().toString());
        assertEquals("Stay", ((TextView) view.findViewById(R.id.textFourth)).getText().toString());
    }
}
