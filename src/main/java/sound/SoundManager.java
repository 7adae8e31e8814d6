package sound;

import android.content.Context;
import android.text.TextUtils;

import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.utils.app.FileUtils;
import com.google.gson.Gson;
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.bootstrap.AppContextHolder;

/**
 * The key sounds on this device: the built-in entries ("Sound Off", "Default") and the sounds
 * downloaded from the server. A downloaded sound is fetched as "<name>.zip" into the sounds
 * folder and unpacked into the folder "<name>"; saveSound then records it as JSON in the file
 * "<name>" of the files dir (where the sound list reads it) and adds its name to the saved name
 * list.
 */
public final class SoundManager {

    private static final String NAMES = "downloaded_sound_names";
    private static final String DIR = "sounds";

    private static volatile SoundManager instance;

    private final Gson gson = new Gson();

    public static SoundManager getInstance() {
        if (instance == null) {
            synchronized (SoundManager.class) {
                if (instance == null) {
                    instance = new SoundManager();
                }
            }
        }
        return instance;
    }

    private static Context context() {
        return AppContextHolder.getInstance().getContext();
    }

    /** A built-in entry; icon names its drawable, which the sound lists look up by name. */
    private static Sound builtIn(String name, String icon) {
        Sound sound = new Sound();
        sound.icon = icon;
        sound.key = name;
        sound.name = name;
        sound.title = name;
        sound.pkgName = name;
        sound.type = 1;
        return sound;
    }

    /** A new list of the built-in entries: no sound, and the system's key click. */
    public ArrayList<Sound> getBuiltInSounds() {
        ArrayList<Sound> sounds = new ArrayList<>();
        sounds.add(builtIn("Sound Off", "sound_item_off"));
        sounds.add(builtIn("Default", "sound_item_default"));
        return sounds;
    }

    /** Sounds from other sources than the built-in ones and the downloads: none on this device. */
    public ArrayList<Sound> getExtraSounds() {
        return new ArrayList<>();
    }

    /** The built-in entries and the extra sounds, in a new list. */
    public ArrayList<Sound> getLocalSounds() {
        ArrayList<Sound> sounds = getBuiltInSounds();
        sounds.addAll(getExtraSounds());
        return sounds;
    }

    public static List<Sound> getPresetSounds() {
        return getInstance().getLocalSounds();
    }

    /** Names of the downloaded sounds, in the order they were saved; a new list. */
    @SuppressWarnings("unchecked")
    public ArrayList<String> getSoundNames() {
        ArrayList<String> names = FileUtils.readObject(context(), ArrayList.class, NAMES);
        return names != null ? new ArrayList<>(names) : new ArrayList<String>();
    }

    public ArrayList<String> getDownloadedSoundNames() {
        return getSoundNames();
    }

    /** The downloaded sounds whose record can be read. */
    public ArrayList<Sound> getCustomSounds() {
        ArrayList<Sound> sounds = new ArrayList<>();
        for (String name : getSoundNames()) {
            Sound sound = readSound(name);
            if (sound != null) {
                sounds.add(sound);
            }
        }
        return sounds;
    }

    public static List<Sound> getDownloadedSounds() {
        return getInstance().getCustomSounds();
    }

    private Sound readSound(String name) {
        String json = FileUtils.readFileContent(context(), name);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, Sound.class);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    private static File soundDir() {
        return FileUtils.getDirectory(context(), DIR);
    }

    /** Where the sound's archive is downloaded to. */
    public String getSoundPath(Sound sound) {
        return new File(soundDir(), sound.name + ".zip").getAbsolutePath();
    }

    public String getLocalPath(Sound sound) {
        return getSoundPath(sound);
    }

    /** The folder the sound's archive is unpacked into. */
    public String getUnzipPath(Sound sound) {
        return getUnzipPath(sound.name);
    }

    public String getUnzipPath(String name) {
        return new File(soundDir(), name).getAbsolutePath();
    }

    /** A downloaded sound is there when it is recorded and its unpacked folder has files. */
    public boolean isDownloaded(Sound sound) {
        if (sound == null || TextUtils.isEmpty(sound.name)) {
            return false;
        }
        if (!getSoundNames().contains(sound.name)) {
            return false;
        }
        String[] files = new File(getUnzipPath(sound)).list();
        return files != null && files.length > 0;
    }

    /** Built-in entries are always there; other sounds once downloaded. */
    public boolean hasSound(Sound sound) {
        return sound != null && (sound.type == 1 || isDownloaded(sound));
    }

    /** Stores names as the list of downloaded sounds; null stores an empty list. */
    public synchronized void saveSoundNames(List<String> names) {
        FileUtils.saveList(context(), NAMES, names != null ? names : new ArrayList<String>(), false);
    }

    /** Records a downloaded sound: its JSON and its name at the end of the name list. */
    public synchronized void saveSound(Sound sound) {
        if (sound == null || TextUtils.isEmpty(sound.name)) {
            return;
        }
        byte[] json = gson.toJson(sound).getBytes(StandardCharsets.UTF_8);
        FileUtils.writeStreamToFile(new File(context().getFilesDir(), sound.name), new ByteArrayInputStream(json));
        ArrayList<String> names = getSoundNames();
        if (!names.contains(sound.name)) {
            names.add(sound.name);
            FileUtils.saveList(context(), NAMES, names, false);
        }
    }
}
