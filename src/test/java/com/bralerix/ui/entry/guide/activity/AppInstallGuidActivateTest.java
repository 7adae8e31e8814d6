package com.bralerix.ui.entry.guide.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.test.core.app.ApplicationProvider;

import app.ixvafen.DalsaTraManager;
import app.ui.binding.GalleryItemBinding;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The guide's activate step waits while the keyboard is off, and hands on to the next step once it is enabled. */
@RunWith(RobolectricTestRunner.class)
public class AppInstallGuidActivateTest {

    @After
    public void clearSteps() {
        DalsaTraManager.INSTANCE.getStepQueue().clear();
    }

    @Test
    public void stepButtonOpensTheKeyboardSettings() {
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.example.other/.OtherIme");
        AppInstallGuidActivateStep1Activity step =
                Robolectric.buildActivity(AppInstallGuidActivateStep1Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(step).getNextStartedActivity() != null) { }

        ((GalleryItemBinding) step.getBinding()).tv2.performClick();
        Intent settings = shadowOf(step).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
    }

    @Test
    public void enablingTheKeyboardOpensTheNextStep() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Another keyboard is the system's, as on a phone before the guide.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.example.other/.OtherIme");

        ActivityController<AppInstallGuidActivateStep1Activity> controller =
                Robolectric.buildActivity(AppInstallGuidActivateStep1Activity.class).setup();
        AppInstallGuidActivateStep1Activity step = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        GalleryItemBinding binding = (GalleryItemBinding) step.getBinding();
        assertEquals(View.VISIBLE, binding.rlItemImage.getVisibility());
        assertFalse(step.isFinishing());

        // The user enables the keyboard in the system settings and comes back.
        controller.pause();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(
                context.getPackageName(), "com.android.inputmethod.latin.LatinIME", "Keyboard", null)));
        // The guide's steps, set only now: the guide config that the app's start loads in the background rewrites them.
        for (int i = 0; i < 50 && DalsaTraManager.INSTANCE.getConfigKey().isEmpty(); i++) {
            Thread.sleep(20);
        }
        DalsaTraManager.INSTANCE.getStepQueue().clear();
        DalsaTraManager.INSTANCE.getStepQueue().add("style_choose");
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(step.isFinishing());
        Intent next = shadowOf(step).getNextStartedActivity();
        if (next == null) next = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AppInstallGuidStyleActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void stepOpensWithoutADefaultKeyboardSetting() {
        // A fresh phone: the system names no default keyboard.
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, null);
        AppInstallGuidActivateStep1Activity step =
                Robolectric.buildActivity(AppInstallGuidActivateStep1Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((GalleryItemBinding) step.getBinding()).rlItemImage.getVisibility());
    }
}
