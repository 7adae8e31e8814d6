package com.bralerix.ui.themes.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.ui.tryout.TryoutKeyboardActivity;
import com.sun.net.httpserver.HttpServer;
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import theme.ThemeManager;

/** The download page fetches a theme pack's zip, shows it downloaded, and its apply button applies it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDownloadActivityTest {

    private static final String PKG = "com.example.neon";
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void downloadedPackIsAppliedFromThePage() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/keyboard.conf"));
            zip.write("Version:3\nLayoutStyle:round\n".getBytes(StandardCharsets.UTF_8));
        }
        byte[] body = bytes.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/neon.zip", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();

        Context context = ApplicationProvider.getApplicationContext();
        Theme theme = new Theme();
        theme.name = "Neon";
        theme.pkg_name = PKG;
        theme.android_raw_zip_url = "http://127.0.0.1:" + server.getAddress().getPort() + "/neon.zip";
        Intent intent = new Intent(context, ThemeDownloadActivity.class).putExtra("theme_object", (Parcelable) theme);
        ActivityController<ThemeDownloadActivity> controller =
                Robolectric.buildActivity(ThemeDownloadActivity.class, intent).setup();
        ThemeDownloadActivity page = controller.get();

        ThemeManager themes = ThemeManager.getInstance();
        for (int i = 0; i < 200 && !themes.canApply(PKG); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(themes.canApply(PKG));
        assertEquals(View.VISIBLE, page.getBinding().titleText.getVisibility());

        // The keyboard is enabled and chosen, as the setup guide leaves it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        String ime = "com.android.inputmethod.latin.LatinIME";
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(context.getPackageName(), ime, "Keyboard", null)));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                context.getPackageName() + "/" + ime);

        page.getBinding().titleText.performClick();
        assertTrue(themes.isApplied(PKG));
        assertEquals("round", themes.getPreviewTheme(PKG).config.layoutStyle);
        assertTrue(page.isFinishing());
        assertEquals(TryoutKeyboardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();   // stops the page's auto-close timer
    }
}
