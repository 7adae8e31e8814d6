package lanberen;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.keyboard.ui.KeyboardLayoutHelper;
import app.data.remote.NetFactory;
import app.zallerio.ui.ZalleRioBoardAdapter;
import com.android.inputmethod.latin.LatinIME;
import com.bralerix.inputmethod.keyboard.ui.view.function.FunctionStripView;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.zallerio.RalnoRaDialogActivity;
import com.bralerix.zallerio.ZalleRio;
import com.bralerix.zallerio.model.ZalleRioResouce;
import contentserver.ContentServerRule;
import panel.key.ModuleKey;
import zallerio.ZalleRioManager;

import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The strip's font entry opens the font board; an added font chosen there is what the keys type. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // a font's letters are typed only where the fonts can draw them
public class BoardZalleRioModuleTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @After
    public void backToThePlainFont() {
        // the chosen font is static, and the keyboard tests after this one type plain letters
        ZalleRio.sZalleRioStyle = null;
        ZalleRioManager.instance = null;
        BoardZalleRioModule.Companion.setCachedFonts(null);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView openBoard(FunctionStripView strip, View input) throws InterruptedException {
        strip.entryView.getChildAt(6).performClick();   // the font entry, after the layout entry
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(KeyboardLayoutHelper.isPanelActive(ModuleKey.BOARD_ZALLERIO));
        RecyclerView grid = null;
        for (int i = 0; i < 50 && (grid == null || grid.getAdapter().getItemCount() < 3); i++) {
            Thread.sleep(100);   // the served fonts load in the background
            shadowOf(Looper.getMainLooper()).idle();
            grid = find(input, RecyclerView.class);
        }
        return grid;
    }

    @Test
    public void fontEntryOpensTheBoardAndAnAddedFontIsTyped() throws Exception {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);
        View input = keyboard.getRootView();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setContentView(input);
        shadowOf(Looper.getMainLooper()).idle();
        FunctionStripView strip = find(input, FunctionStripView.class);
        // the user added Bubble on its page before (the served Wide is not added)
        ZalleRioManager.getInstance().addAddedFont(new ZalleRioResouce("bubble", "Bubble", true, true));

        // the board shows the default font, then the served ones; one not added opens its page to be unlocked
        RecyclerView grid = openBoard(strip, input);
        ZalleRioBoardAdapter fonts = (ZalleRioBoardAdapter) grid.getAdapter();
        assertEquals("Bubble", fonts.getItems().get(1).getPreview());
        assertEquals("Wide", fonts.getItems().get(2).getPreview());
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(RalnoRaDialogActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(KeyboardLayoutHelper.isPanelActive(ModuleKey.BOARD_ZALLERIO));

        // an added one is chosen: the board gives way to the keys, which now type in it
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!KeyboardLayoutHelper.isPanelActive(ModuleKey.BOARD_ZALLERIO));
        tap(keyboard, 'h');
        tap(keyboard, 'i');
        tap(keyboard, ' ');
        assertEquals("\u24d7\u24d8 ", editor.getText().toString());
    }

    @Test
    public void boardStopsLoadingWhenNoFontsAreServed() throws Exception {
        NetFactory.setBaseUrl("http://127.0.0.1:9/");   // nothing answers there, so no font categories
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        KeyboardView keyboard = startOn(ime, new EditText(ime));
        View input = keyboard.getRootView();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setContentView(input);
        shadowOf(Looper.getMainLooper()).idle();

        find(input, FunctionStripView.class).entryView.getChildAt(6).performClick();   // the font entry
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 50 && find(input, ProgressBar.class) != null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull("the board still shows its progress", find(input, ProgressBar.class));
        assertNotNull(find(input, RecyclerView.class));
    }
}
