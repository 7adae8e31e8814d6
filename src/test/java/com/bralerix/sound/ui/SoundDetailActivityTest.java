package com.bralerix.sound.ui;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.inputmethod.latin.LatinIME;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.SubtypeContainer;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import app.data.remote.NetFactory;
import contentserver.ContentServerRule;
import keyboard.support.SettingsHolder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import sound.SoundManager;

/** A downloaded key sound applied on its detail page plays on the key presses of a keyboard already in use; a served one shows its picture. */
@RunWith(RobolectricTestRunner.class)
public class SoundDetailActivityTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void servedSoundShowsItsPicture() throws InterruptedException {
        Sound sound = new Sound();   // as the sound list hands on a served sound
        sound.name = "sound_click";
        sound.title = "Click";
        sound.type = 5;
        sound.preview = NetFactory.getBaseUrl() + "files/orange.png";
        sound.download_url = NetFactory.getBaseUrl() + "files/sound_click.zip";
        SoundDetailActivity page = Robolectric.buildActivity(SoundDetailActivity.class,
                new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), SoundDetailActivity.class)
                        .putExtra("key_sound", sound)).setup().get();
        ImageView picture = page.findViewById(R.id.ivSoundIcon);
        for (int i = 0; i < 50 && picture.getDrawable() == null; i++) {
            Thread.sleep(100);   // the picture loads in the background
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void appliedSoundPlaysOnKeyPress() throws IOException {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        KeyboardView keyboard = startOn(ime, new EditText(ime));
        tap(keyboard, 'a');   // typed while key sounds are still off

        // A sound as the download leaves it: its record saved and its archive unpacked.
        Sound sound = new Sound();
        sound.name = "Bubble";
        sound.title = "Bubble";
        sound.pkgName = "Bubble";
        sound.type = 5;
        SoundManager.getInstance().saveSound(sound);
        File folder = new File(SoundManager.getInstance().getUnzipPath(sound));
        folder.mkdirs();
        File sample = new File(folder, "key.ogg");
        try (FileOutputStream out = new FileOutputStream(sample)) {
            out.write(new byte[] {'O', 'g', 'g', 'S'});
        }

        SoundDetailActivity page = Robolectric.buildActivity(SoundDetailActivity.class,
                new Intent(ime, SoundDetailActivity.class).putExtra("key_sound", sound)).setup().get();
        page.findViewById(R.id.tvApply).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        tap(keyboard, 'a');

        SoundPool pool = ReflectionHelpers.getField(SettingsHolder.getInstance(), "soundPool");
        assertTrue(shadowOf(pool).wasPathPlayed(sample.getAbsolutePath()));
    }
}
