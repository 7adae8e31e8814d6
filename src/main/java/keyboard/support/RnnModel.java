/*
 * Wraps a native RNNDict that RnnContext drives to predict words. The constructor sets up the
 * WordLists used for the language check and loads the native model; predictWords maps context
 * words and the composing word's characters to vocabulary ids and starts a native prediction,
 * after which fillResults reads the top results into caller buffers. release drops the native
 * object, after which isReady reports false and the prediction methods must not be called.
 */
package keyboard.support;

import android.util.Log;

import app.wordlist.WordLists;
import com.kikatech.inputmethod.core.engine.rnn.jni.DLModuleJNI;
import com.kikatech.inputmethod.core.engine.rnn.jni.RNNDict;
import keyboard.util.InferenceFlags;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.regex.Pattern;

public final class RnnModel {
    /**
     * Same number pattern as in RnnContext; a token starting with optional signs and a digit maps
     * to <num> unless the vocabulary already has it.
     */
    public static final Pattern NUMBER_PATTERN = Pattern.compile("[+-]*[0-9]+.*[0-9]*\\w*");
    /**
     * Narrower than RnnContext's punctuation set: only , ; & : - and $ map to <pun>, so "." or "?"
     * falls through to <unk> unless the vocabulary holds it.
     */
    public static final Pattern PUNCTUATION_PATTERN = Pattern.compile("[,;&:\\-\\$]+");
    /**
     * volatile so the null written by release is seen by other threads calling isReady.
     */
    public volatile RNNDict rnnDict = new RNNDict();
    /**
     * Maps Integer word ids back to words for fillResults.
     */
    public final Hashtable wordsByIndex;
    public final HashMap charVocabulary;
    public final HashMap wordVocabulary;
    public final WordLists wordLists;
    public final Locale locale;

    /**
     * Resets the global non-English flag only when a locale is given, and takes the language's
     * weight from WordLists.weightsByLanguage with "default" as fallback. The <eos> id comes from
     * the word vocabulary, -1 when absent or when there is no vocabulary, and is passed with the
     * two strings to the native load.
     */
    public RnnModel(HashMap hashMap, HashMap hashMap2, Hashtable hashtable, String str, String str2, Locale locale) {
        int eosIndex;
        Integer num;
        this.locale = locale;
        this.charVocabulary = hashMap;
        this.wordVocabulary = hashMap2;
        this.wordsByIndex = hashtable;
        this.wordLists = new WordLists();
        this.wordLists.hasLocale = false;
        this.wordLists.isEnglish = false;
        if (locale != null) {
            this.wordLists.hasLocale = true;
            String language = locale.getLanguage();
            this.wordLists.language = language;
            if ("en".equalsIgnoreCase(locale.getLanguage())) {
                this.wordLists.isEnglish = true;
            }
            InferenceFlags.nonEnglishInference = false;
            this.wordLists.weight = (WordLists.Weight) WordLists.weightsByLanguage.get(language);
            if (this.wordLists.weight == null) {
                this.wordLists.weight = (WordLists.Weight) WordLists.weightsByLanguage.get("default");
            }
        }
        if (hashMap2 != null) {
            num = (Integer) hashMap2.get("<eos>");
        } else {
            num = null;
        }
        eosIndex = num == null ? -1 : num;
        if (this.rnnDict != null) {
            RNNDict dict = this.rnnDict;
            DLModuleJNI.RNNDict_load(dict.a, dict, str, str2, eosIndex, 18);
        }
    }

    /**
     * True for null and for the six reserved tokens.
     */
    public static boolean isSpecialToken(String str) {
        return str == null || "<eos>".equals(str) || "<pad>".equals(str) || "<num>".equals(str) || "<pun>".equals(str) || "<und>".equals(str) || "<unk>".equals(str);
    }

    /**
     * Calls a() once and nulls the field, so later calls do nothing and isReady returns false.
     */
    public final void release() {
        if (this.rnnDict != null) {
            this.rnnDict.a();
            this.rnnDict = null;
        }
    }

    /**
     * Fills up to the shortest buffer length; checkLMI picks the Lm index and probability getters
     * over the plain ones. Ids that resolve to null, <eos>, <pad>, <num>, <pun> or <und> leave
     * that word slot unwritten, while <unk> is kept. Each score is the probability times 2,000,000
     * capped at 2,000,000, e.g. 0.25 gives 500000, and -1 where the word slot is null.
     */
    public final void fillResults(String[] wordArray, int[] scoreArray, double[] probabilityArray, boolean checkLMI) {
        int numberResults = Math.min(Math.min(wordArray.length, scoreArray.length), probabilityArray.length);
        int[] results = new int[numberResults];
        float[] probabilities = new float[numberResults];
        int i;
        if (checkLMI) {
            for (i = 0; i < numberResults; i++) {
                RNNDict dict = this.rnnDict;
                results[i] = DLModuleJNI.RNNDict_getLmIndex(dict.a, dict, i);
                RNNDict dict2 = this.rnnDict;
                probabilities[i] = DLModuleJNI.RNNDict_getLmProb(dict2.a, dict2, i);
                probabilityArray[i] = (double) probabilities[i];
            }
        } else {
            for (i = 0; i < numberResults; i++) {
                RNNDict dict = this.rnnDict;
                results[i] = DLModuleJNI.RNNDict_getIndex(dict.a, dict, i);
                RNNDict dict2 = this.rnnDict;
                probabilities[i] = DLModuleJNI.RNNDict_getProb(dict2.a, dict2, i);
                probabilityArray[i] = (double) probabilities[i];
            }
        }
        for (i = 0; i < numberResults; i++) {
            Integer wordIndex = Integer.valueOf(results[i]);
            String word = (String) this.wordsByIndex.get(wordIndex);
            boolean isSpecial = true;
            if (word != null && !"<eos>".equals(word) && !"<pad>".equals(word) && !"<num>".equals(word) && !"<pun>".equals(word)) {
                isSpecial = "<und>".equals(word);
            }
            if (!isSpecial) {
                wordArray[i] = word;
            }
        }
        for (i = 0; i < numberResults; i++) {
            scoreArray[i] = wordArray[i] != null ? Math.min(2000000, (int) (probabilities[i] * 2000000.0f)) : -1;
        }
    }

    /**
     * False after release or when the native query throws.
     */
    public final boolean isReady() {
        boolean z = false;
        if (this.rnnDict == null) {
            return false;
        }
        try {
            RNNDict dict = this.rnnDict;
            z = DLModuleJNI.RNNDict_ready(dict.a, dict);
        } catch (RuntimeException | LinkageError e) {
            Log.e("RNNModel", "Unable to query RNN model state", e);
        }
        return z;
    }

    /**
     * A null composing word returns without starting a prediction. Each non-empty context word
     * gets its exact vocabulary id, else its English lower-case id, else the <num>, <pun> or <unk>
     * id; all ids are -1 when there is no vocabulary. For example "Hello" absent but "hello"
     * present gets the id of "hello", and "42" gets <num>.
     */
    public final void predictWords(String composing, String[] contextWords) {
        if (composing == null) {
            return;
        }
        String lowerComposing = composing.toLowerCase(Locale.ENGLISH);
        int[] wordIds = new int[contextWords.length];
        // One slot for the start token plus one per UTF-16 unit of the composing word; "hi" gives
        // the ids of <start>, h and i.
        int[] charIds = new int[composing.length() + 1];
        int position = 0;
        int wordCount = 0;
        for (String word : contextWords) {
            if (!word.isEmpty()) {
                int nextCount = wordCount + 1;
                HashMap vocabulary = this.wordVocabulary;
                int wordId;
                if (vocabulary == null) {
                    wordId = -1;
                } else if (vocabulary.containsKey(word)) {
                    wordId = (Integer) vocabulary.get(word);
                } else {
                    Locale english = Locale.ENGLISH;
                    wordId = vocabulary.containsKey(word.toLowerCase(english)) ? ((Integer) vocabulary.get(word.toLowerCase(english))).intValue()
                            : NUMBER_PATTERN.matcher(word).matches() ? ((Integer) vocabulary.get("<num>")).intValue()
                            : PUNCTUATION_PATTERN.matcher(word).matches() ? ((Integer) vocabulary.get("<pun>")).intValue()
                            : ((Integer) vocabulary.get("<unk>")).intValue();
                }
                wordIds[wordCount] = wordId;
                wordCount = nextCount;
            }
        }
        HashMap characters = this.charVocabulary;
        Integer startId = (Integer) characters.get("<start>");
        // Uses the <unk> id when the character vocabulary has no <start> entry; characters missing
        // from it below likewise map to <unk>.
        charIds[0] = startId == null ? (Integer) characters.get("<unk>") : startId;
        int next;
        for (; position < composing.length(); position = next) {
            next = position + 1;
            String character = lowerComposing.substring(position, next);
            HashMap charMap = this.charVocabulary;
            Integer charId = (Integer) charMap.get(character);
            if (charId == null) {
                charId = (Integer) charMap.get("<unk>");
            }
            charIds[next] = charId;
        }
        RNNDict dict = this.rnnDict;
        DLModuleJNI.RNNDict_predict(dict.a, dict, wordIds, charIds, 20);
    }
}
