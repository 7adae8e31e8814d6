package com.bralerix.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import app.emoji.AdvancedSettingsFragment;
import app.emoji.PreferenceClickHandler;
import app.emoji.SettingsFragment;
import app.ui.helper.ToolbarClickListener;

/**
 * The keyboard's preferences: SettingsFragment under a title bar, with the advanced entries one
 * level further down. The fragments set the title themselves and read shouldRefreshKeyboard to
 * decide whether a change also refreshes the keyboard.
 */
public class SettingsActivity extends AppCompatActivity implements PreferenceClickHandler {
    public TextView titleView;

    /** When set, each settings change also broadcasts action_refresh_keyboard. */
    public boolean shouldRefreshKeyboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_settings);
        titleView = findViewById(R.id.settingsTitle);
        titleView.setText(R.string.title_preferences);
        findViewById(R.id.settingsBack).setOnClickListener(new ToolbarClickListener(this, 0));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settingsContainer, new SettingsFragment())
                    .commit();
        }
    }

    /**
     * Clicks that the settings fragments hand on: the advanced group opens its own page, kept on
     * the back stack so back returns to the main page.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        if ("pref_advanced_settings".equals(preference.getKey())) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settingsContainer, new AdvancedSettingsFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return false;
    }
}
