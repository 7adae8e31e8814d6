package com.bralerix.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A GIF from the keyboard shared into Kik: the page hands Kik the file as content and closes. */
@RunWith(RobolectricTestRunner.class)
public class KikShareActivityTest {

    @Test
    public void gifGoesToKikAsContent() throws Exception {
        // As in a fresh process: FileProvider keeps the roots it read first in this JVM (an earlier test's dirs).
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        Context app = ApplicationProvider.getApplicationContext();
        File gif = new File(app.getCacheDir(), "share/wolf.gif");
        gif.getParentFile().mkdirs();
        byte[] bytes = {'G', 'I', 'F', '8', '9', 'a'};
        try (FileOutputStream out = new FileOutputStream(gif)) {
            out.write(bytes);
        }

        KikShareActivity page = Robolectric.buildActivity(KikShareActivity.class,
                KikShareActivity.newImageIntent(app, gif.getAbsolutePath())).create().get();

        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("kik.android", sent.getPackage());
        assertEquals("image/gif", sent.getType());
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertTrue(page.isFinishing());
    }
}
