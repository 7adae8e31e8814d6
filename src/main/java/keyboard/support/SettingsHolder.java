package keyboard.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.HapticFeedbackConstants;
import android.view.View;

import java.io.File;
import java.util.Locale;

import app.bootstrap.AppContextHolder;
import app.sound.select.SoundSelection;
import app.sticker.Key;
import sound.SoundManager;
import theme.KeyboardTheme;
import theme.ThemeManager;

/**
 * The key press feedback: vibration and key sound, by the keyboard settings (DeviceUtil). The key
 * sound is the one selected (a downloaded sound's files, another package's raw sounds, or the
 * system click "Default"); with no selection the current theme's key sounds play, else the system
 * click.
 */
public final class SettingsHolder {

    private static final String TAG = "SettingsHolder";

    /** Sound effects by kind of key; each selection's samples are kept per effect. */
    private static final int[] EFFECTS = {
            AudioManager.FX_KEYPRESS_STANDARD, AudioManager.FX_KEYPRESS_DELETE,
            AudioManager.FX_KEYPRESS_SPACEBAR, AudioManager.FX_KEYPRESS_RETURN};
    /** Raw resource names of the effects in a sound package, in EFFECTS order. */
    private static final String[] RAW_NAMES = {
            "keypress_standard", "keypress_delete", "keypress_spacebar", "keypress_return"};

    private static volatile SettingsHolder instance;

    public final Context context;
    public final Vibrator vibrator;
    public final AudioManager audioManager;

    private View keyboardView;
    private SoundPool soundPool;
    /** Sample ids of the selected sound by effect; empty for the system click. */
    private final SparseIntArray samples = new SparseIntArray();
    private SoundSelection selection;
    private SoundSelection pendingSelection;
    private boolean selectionLoaded;

    private boolean soundOn;
    private boolean vibrateOn;
    private float volume;
    /** Vibration in ms; -1 uses the view's haptic feedback. */
    private int vibrationDuration = -1;

    private SettingsHolder(Context context) {
        this.context = context;
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static SettingsHolder getInstance() {
        if (instance == null) {
            synchronized (SettingsHolder.class) {
                if (instance == null) {
                    SettingsHolder holder = new SettingsHolder(AppContextHolder.getInstance().getContext());
                    holder.reload();
                    instance = holder;
                }
            }
        }
        return instance;
    }

    /** Makes the holder and reads the settings, once per process. */
    public static void ensureInitialized() {
        getInstance();
    }

    /** The view whose haptic feedback is used while no vibration length is set. */
    public void attachKeyboard(View view) {
        keyboardView = view;
    }

    /** Reads the settings again, and the saved key sound when none was picked in this process. */
    public void reload() {
        DeviceUtil settings = ServiceLocator.get(ServiceType.SERVICE_SETTING);
        soundOn = settings.isSoundEnabled();
        vibrateOn = settings.isVibrateOn();
        volume = settings.getKeypressVolume();
        int duration = settings.prefs.getInt("pref_vibration_duration_settings", -1);
        vibrationDuration = duration >= 0 ? duration
                : DeviceUtil.getDefaultVibrationDuration(context.getResources());
        if (!selectionLoaded) {
            selectionLoaded = true;
            applySelection(savedSelection());
        }
    }

    /** The selection matching the saved sound name: the system click, a download, or none. */
    private SoundSelection savedSelection() {
        String name = DeviceUtil.getSoundName("Default");
        if ("Default".equals(name)) {
            return new SoundSelection(name, 1);
        }
        if (SoundManager.getInstance().getSoundNames().contains(name)) {
            return new SoundSelection(name, 5);
        }
        return null;
    }

    /** Picks the sound that commit() applies. */
    public void setSoundSelection(SoundSelection soundSelection) {
        pendingSelection = soundSelection;
    }

    /**
     * Applies the picked sound, and the sound switch the sound pages set with it: the running
     * keyboard reads nothing else again before it is refreshed.
     */
    public void commit() {
        soundOn = ((DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING)).isSoundEnabled();
        setSound(pendingSelection);
        pendingSelection = null;
    }

    /** Applies the key sound at once; null follows the theme. */
    public void setSound(SoundSelection soundSelection) {
        selectionLoaded = true;
        applySelection(soundSelection);
    }

    private synchronized void applySelection(SoundSelection soundSelection) {
        selection = soundSelection;
        SoundPool pool = soundPool();
        for (int i = 0; i < samples.size(); i++) {
            pool.unload(samples.valueAt(i));
        }
        samples.clear();
        KeyboardTheme theme = ThemeManager.Holder.INSTANCE.currentTheme;
        if (theme != null) {
            // The theme's samples were loaded into this pool; they are loaded again on use.
            theme.clearSoundCache();
        }
        if (soundSelection == null || TextUtils.isEmpty(soundSelection.name)) {
            return;
        }
        switch (soundSelection.type) {
            case 2:
            case 5:
                loadFolder(pool, new File(SoundManager.getInstance().getUnzipPath(soundSelection.name)));
                break;
            case 3:
            case 4:
                loadPackage(pool, soundSelection.name);
                break;
            default:
                break;
        }
    }

    /** Audio files of the folder: by name for delete, space and enter; the first other one for the rest. */
    private void loadFolder(SoundPool pool, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        File standard = null;
        for (File file : files) {
            if (file.isDirectory()) {
                loadFolder(pool, file);
                continue;
            }
            String name = file.getName().toLowerCase(Locale.US);
            if (!name.matches(".*\\.(ogg|mp3|wav|m4a|aac)$")) {
                continue;
            }
            int effect;
            if (name.contains("del")) {
                effect = AudioManager.FX_KEYPRESS_DELETE;
            } else if (name.contains("space")) {
                effect = AudioManager.FX_KEYPRESS_SPACEBAR;
            } else if (name.contains("enter") || name.contains("return")) {
                effect = AudioManager.FX_KEYPRESS_RETURN;
            } else {
                if (standard == null) {
                    standard = file;
                }
                continue;
            }
            if (samples.indexOfKey(effect) < 0) {
                samples.put(effect, pool.load(file.getAbsolutePath(), 1));
            }
        }
        if (standard != null && samples.indexOfKey(AudioManager.FX_KEYPRESS_STANDARD) < 0) {
            samples.put(AudioManager.FX_KEYPRESS_STANDARD, pool.load(standard.getAbsolutePath(), 1));
        }
    }

    private void loadPackage(SoundPool pool, String packageName) {
        try {
            Context packageContext = context.createPackageContext(packageName, 0);
            Resources res = packageContext.getResources();
            for (int i = 0; i < EFFECTS.length; i++) {
                int id = res.getIdentifier(RAW_NAMES[i], "raw", packageName);
                if (id != 0) {
                    samples.put(EFFECTS[i], pool.load(packageContext, id, 1));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "no sound package " + packageName);
        }
    }

    private SoundPool soundPool() {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(4)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
        }
        return soundPool;
    }

    /** Vibration and sound for a key press of code (key may be null). */
    public void sendFeedback(int code, Key key) {
        if (vibrateOn) {
            if (vibrationDuration >= 0) {
                vibrate(vibrationDuration);
            } else if (keyboardView != null) {
                keyboardView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            }
        }
        if (soundOn) {
            playSound(code, key);
        }
    }

    private synchronized void playSound(int code, Key key) {
        float playVolume = volume < 0 ? 1f : volume;
        if (selection == null) {
            KeyboardTheme theme = ThemeManager.Holder.INSTANCE.currentTheme;
            if (theme != null && key != null) {
                int sampleId = theme.getKeySoundId(key, soundPool());
                if (sampleId == -1) {
                    return;
                }
                if (sampleId > 0) {
                    soundPool().play(sampleId, playVolume, playVolume, 1, 0, 1f);
                    return;
                }
            }
        }
        int effect = effectOf(code);
        int sampleId = samples.get(effect, samples.get(AudioManager.FX_KEYPRESS_STANDARD, 0));
        if (sampleId != 0) {
            soundPool().play(sampleId, playVolume, playVolume, 1, 0, 1f);
        } else if (audioManager != null) {
            audioManager.playSoundEffect(effect, volume);
        }
    }

    private static int effectOf(int code) {
        switch (code) {
            case -5:
                return AudioManager.FX_KEYPRESS_DELETE;
            case 10:
                return AudioManager.FX_KEYPRESS_RETURN;
            case 32:
                return AudioManager.FX_KEYPRESS_SPACEBAR;
            default:
                return AudioManager.FX_KEYPRESS_STANDARD;
        }
    }

    /** Vibrates for ms milliseconds, when the device can. */
    public void vibrate(int ms) {
        if (vibrator == null || ms <= 0 || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(ms);
        }
    }
}
