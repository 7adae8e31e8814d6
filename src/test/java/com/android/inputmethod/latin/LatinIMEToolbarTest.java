package com.android.inputmethod.latin;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.input.InputController;
import app.theme.adapter.ThemeListAdapter;
import app.keyboard.util.ClipboardHistory;
import app.keyboard.ui.KeyboardLayoutHelper;
import keyboard.support.DeviceUtil;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import panel.key.ModuleKey;

import com.bralerix.data.model.ThemePageItem;
import com.bralerix.inputmethod.keyboard.ui.view.function.FunctionStripView;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.ui.entry.EntryActivity;
import com.bralerix.newtheme.widget.FunNewThemeHotListView;
import com.bralerix.ui.settings.AppSettingsActivity;
import com.bralerix.ui.themes.detail.ThemeDetailActivity;
import com.bralerix.utils.IntentPack;
import com.bralerix.utils.app.PrefUtils;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;
import keyboard.host.ActivityLauncher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The function strip's toolbar and the keyboard menu it opens. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMEToolbarTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static KeyboardView start(LatinIME ime) {
        return start(ime, new EditText(ime));
    }

    private static KeyboardView start(LatinIME ime, EditText editor) {
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        KeyboardView keyboard = startOn(ime, editor);
        // In a window, as the system shows it, so the boards lay out their items.
        View input = keyboard.getRootView();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setContentView(input);
        shadowOf(Looper.getMainLooper()).idle();
        return keyboard;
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

    private static void texts(View view, ArrayList<TextView> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void toolbarEntriesOpenTheirBoardsAndGiveWayToWords() throws Exception {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        KeyboardView keyboard = start(ime);
        FunctionStripView strip = find(keyboard.getRootView(), FunctionStripView.class);
        // menu, spacer, theme, GIF, clipboard, layout, font, hide
        assertEquals(8, strip.entryView.getChildCount());
        assertTrue(strip.entryView.isShown());
        strip.entryView.getChildAt(2).performClick();   // the theme entry opens the new-theme board
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(KeyboardLayoutHelper.isPanelActive(ModuleKey.BOARD_NEWTHEME));
        ArrayList<TextView> tabs = new ArrayList<>();   // its tabs are the served new-theme categories
        for (int i = 0; i < 50 && tabs.stream().noneMatch(t -> "Blue neon".contentEquals(t.getText())); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            tabs.clear();
            texts(keyboard.getRootView(), tabs);
        }
        assertTrue(tabs.stream().anyMatch(t -> "Green neon".contentEquals(t.getText())));
        // the first tab's grid shows the DIY card and its category's served themes; a theme opens its detail page
        RecyclerView grid = find(keyboard.getRootView(), FunNewThemeHotListView.class).getBinding().recyclerList;
        for (int i = 0; i < 50 && grid.getChildCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ThemeListAdapter themes = (ThemeListAdapter) grid.getAdapter();
        assertEquals("Blue wolf", ((ThemePageItem) themes.getItems().get(1)).getPageItem().getTitle());
        View blueWolf = grid.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(blueWolf.getHeight() > 0);
        ActivityLauncher.activityRef = null;   // the app is not running: the detail page opens through the splash
        blueWolf.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ThemeDetailActivity.class.getName(), ((IntentPack) started.getParcelableExtra("key_intent")).getClassName());
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_NEWTHEME);
        shadowOf(Looper.getMainLooper()).idle();

        tap(keyboard, 'h');
        tap(keyboard, 'e');
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // the lookup is posted with a delay
        shadowOf(InputController.DEFAULT.sessionState.workHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(strip.wordView.isShown());
        assertTrue(!strip.entryView.isShown());
    }

    @Test
    public void clipboardEntryListsCopiedTextAndATapTypesIt() throws Exception {
        ClipboardHistory.instance = null;   // the history listens to this test's clipboard
        ClipboardHistory history = ClipboardHistory.getInstance();
        for (int i = 0; i < 50 && history.history == null; i++) {
            Thread.sleep(100);   // the saved history loads in the background
        }
        Application app = ApplicationProvider.getApplicationContext();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "see you at noon"));
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        EditText editor = new EditText(ime);
        KeyboardView keyboard = start(ime, editor);
        FunctionStripView strip = find(keyboard.getRootView(), FunctionStripView.class);
        strip.entryView.getChildAt(4).performClick();   // the clipboard entry
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(KeyboardLayoutHelper.isPanelActive(ModuleKey.BOARD_CLIPBOARD));

        ArrayList<TextView> shown = new ArrayList<>();
        texts(keyboard.getRootView(), shown);
        TextView clip = shown.stream().filter(t -> "see you at noon".contentEquals(t.getText())).findFirst().orElse(null);
        assertNotNull(clip);
        clip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("see you at noon", editor.getText().toString());
        ClipboardHistory.instance = null;
    }

    @Test
    public void menuEntryOpensTheMenuWhosePreferencesOpenSettings() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        KeyboardView keyboard = start(ime);
        FunctionStripView strip = find(keyboard.getRootView(), FunctionStripView.class);
        strip.entryView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<TextView> shown = new ArrayList<>();
        texts(keyboard.getRootView(), shown);
        TextView preferences = null;
        ArrayList<String> titles = new ArrayList<>();
        for (TextView text : shown) {
            titles.add(text.getText().toString());
            if ("Preferences".contentEquals(text.getText())) {
                preferences = text;
            }
        }
        assertTrue(titles.toString(), titles.contains("Theme") && titles.contains("Layout"));
        assertNotNull(titles.toString(), preferences);

        ((View) preferences.getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Application app = ApplicationProvider.getApplicationContext();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), started.getComponent().getClassName());
        IntentPack target = started.getParcelableExtra("key_intent");
        assertEquals(AppSettingsActivity.class.getName(), target.getClassName());
    }

    @Test
    public void layoutEntryOffersTheLayoutsAndOneHandedPutsTheKeyboardInIt() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        // Settings on this test's preferences: an earlier test's may still be held.
        ServiceLocator.register(ServiceType.SERVICE_SETTING, new DeviceUtil(ime));
        KeyboardView keyboard = start(ime);
        FunctionStripView strip = find(keyboard.getRootView(), FunctionStripView.class);
        strip.entryView.getChildAt(5).performClick();   // the layout entry
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(KeyboardLayoutHelper.isPanelActive(ModuleKey.BOARD_LAYOUT));

        ArrayList<TextView> shown = new ArrayList<>();
        texts(keyboard.getRootView(), shown);
        TextView oneHand = shown.stream().filter(t -> "One-handed".contentEquals(t.getText())).findFirst().orElse(null);
        assertNotNull(oneHand);
        try {
            oneHand.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!KeyboardLayoutHelper.isPanelActive(ModuleKey.BOARD_LAYOUT));
            assertTrue(DeviceUtil.isOneHandMode());
            View bar = ime.viewController.rootView.findViewById(R.id.one_hand_right);   // on the keyboard built afresh
            assertTrue(bar.isShown());
            assertEquals(KeyboardLayoutHelper.getKeyboardView().getBottom(), bar.getBottom());   // beside the keys, not below
        } finally {
            PrefUtils.putBoolean("pref_setting_one_hand", false);
        }
    }
}
