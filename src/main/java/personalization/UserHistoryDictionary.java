package personalization;

import android.content.Context;
import android.util.Log;

import com.android.inputmethod.core.dictionary.internal.LoadableDictionary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import input.gesture.SuggestedWords;

/**
 * The words the user commits, learned one count at a time and kept in the app's files under the
 * dictionary's file name, one "word TAB frequency" line each. Every change is written back.
 */
public class UserHistoryDictionary extends LoadableDictionary {
    private static final String TAG = "UserHistoryDictionary";
    /** A learned word's frequency stops growing here. */
    public static final int MAX_FREQUENCY = 255;

    /** The learned words, as the file holds them. */
    private final LinkedHashMap<String, Integer> mEntries = new LinkedHashMap<>();

    public UserHistoryDictionary(Context context, String dictFilename, Locale locale, String dictType) {
        super(context, dictType, locale, dictFilename);
    }

    private File getFile() {
        return new File(mContext.getFilesDir(), mDictFilename);
    }

    @Override
    public void loadInitialContentsLocked() {
        mEntries.clear();
        File file = getFile();
        if (file.exists()) {
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int tab = line.lastIndexOf('\t');
                    if (tab <= 0) {
                        continue;
                    }
                    try {
                        mEntries.put(line.substring(0, tab), Integer.parseInt(line.substring(tab + 1)));
                    } catch (NumberFormatException e) {
                        // A damaged line is skipped.
                    }
                }
            } catch (IOException e) {
                Log.w(TAG, "load " + file, e);
            }
        }
        for (Map.Entry<String, Integer> entry : mEntries.entrySet()) {
            addWordLocked(entry.getKey(), entry.getValue());
        }
    }

    /** Only this dictionary writes its file, so what is loaded stays current. */
    @Override
    public boolean hasContentChanged() {
        return false;
    }

    /**
     * Learns word once more: its frequency grows by count (up to MAX_FREQUENCY). The words before
     * it and the timestamp (seconds) are not kept. isValid false leaves the dictionary as it is.
     */
    public synchronized void updateEntriesForWord(SuggestedWords previousWords, String word, boolean isValid,
            int count, int timestamp) {
        if (!isValid || word == null || word.isEmpty()) {
            return;
        }
        Integer old = mEntries.get(word);
        int frequency = Math.min(MAX_FREQUENCY, (old != null ? old : 0) + count);
        mEntries.put(word, frequency);
        addWordLocked(word, frequency);
        save();
    }

    /** Forgets word. */
    public synchronized void removeUnigramEntryDynamically(String word) {
        if (word == null || mEntries.remove(word) == null) {
            return;
        }
        createOnMemoryBinaryDictionaryLocked();
        for (Map.Entry<String, Integer> entry : mEntries.entrySet()) {
            addWordLocked(entry.getKey(), entry.getValue());
        }
        save();
    }

    /** Writes the learned words to the file. */
    @Override
    public synchronized void save() {
        File file = getFile();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, Integer> entry : mEntries.entrySet()) {
                writer.write(entry.getKey());
                writer.write('\t');
                writer.write(Integer.toString(entry.getValue()));
                writer.write('\n');
            }
        } catch (IOException e) {
            Log.w(TAG, "save " + file, e);
        }
    }
}
