/*
 * Turns the text before the cursor and the word being composed into predictions from an RnnModel,
 * and for English word lists also judges whether the context is in the keyboard's language.
 * getPredictions is the entry point: it normalizes the context with prepareText, answers from a
 * one-entry cache when text, composing word and locale repeat, returns null while available memory
 * is low, strips non-word characters from the composing word, then calls runInference.
 * runInference splits the context into words, has the model predict and fill this instance's three
 * 20-slot buffers, and wraps them with the language verdict and the main dictionary in a
 * WordPredictions. The static per-language tables are read through getForLocale, which falls back
 * to the "default" key.
 */
package keyboard.support;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.bootstrap.AppContextHolder;
import app.dictionary.DictionaryFacilitator;
import app.wordlist.WordLists;
import keyboard.util.InferenceFlags;
import rnn.WordPredictions;
import text.wordbreak.ThaiWordSegmenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class RnnContext {
    /**
     * Shared by every instance; set from the latest memory reading in getPredictions, and while
     * true getPredictions returns null instead of running inference.
     */
    public static boolean lowMemory = false;
    /**
     * Filled in place by ActivityManager.getMemoryInfo on each uncached getPredictions call rather
     * than allocating a new object.
     */
    public static final ActivityManager.MemoryInfo MEMORY_INFO = new ActivityManager.MemoryInfo();
    /**
     * Matches a whole token that starts with optional signs and at least one digit; the
     * unrestricted middle part lets any such start qualify, so "7th", "3.5" and "12abc!" all
     * match.
     */
    public static final Pattern NUMBER_PATTERN = Pattern.compile("[+-]*[0-9]+.*[0-9]*\\w*");
    /**
     * One or more of these punctuation characters; prepareText pads each run with spaces so it
     * becomes its own token, and runInference uses whole-token matches to skip punctuation.
     */
    public static final Pattern PUNCTUATION_PATTERN = Pattern.compile("[\\(\\)\\\"~.?!,;&:*\\-\\$]+");
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
    /**
     * Keyed by language code; each captures the trailing word after a run of &, #, %, @ or $, e.g.
     * "#hello" captures "hello", and the captured word must be at least two characters long.
     */
    public static final HashMap<String, Pattern> SYMBOL_PREFIXED_WORD_PATTERNS;
    /**
     * Keyed by language code; each matches text whose last non-space character is not a letter of
     * that language's class and which ends in 2 to 40 spaces.
     */
    public static final HashMap<String, Pattern> TRAILING_SPACES_PATTERNS;
    /**
     * Keyed by language code, plain regex strings for String.replaceAll; each is a negated class
     * matching any single character that is not whitespace, a listed letter, a digit, an
     * apostrophe or one of the PUNCTUATION_PATTERN characters.
     */
    public static final HashMap<String, String> INVALID_CHARACTER_REGEXES;
    /**
     * Keyed by language code; each matches a run of characters that are not listed letters, digits
     * or apostrophes, and getPredictions deletes such runs from the composing word.
     */
    public static final HashMap<String, String> NON_WORD_REGEXES;
    /**
     * Boxed Character values; prepareText tests the last character of the context against this
     * set.
     */
    public static final TreeSet SYMBOL_CHARACTERS;
    /**
     * Buffer size: wordBuffer and scores have this many slots and probabilities the same 20, and
     * RnnModel.fillResults fills as many slots as the shortest of the three.
     */
    private final int predictionCount = 20;
    public final double[] probabilities = new double[20];
    /**
     * One-entry cache: the result last produced for lastText, lastComposing and lastLocale, so a
     * repeated call with the same input skips inference.
     */
    public WordPredictions lastPredictions;
    public String lastText;
    public String lastComposing;
    public Locale lastLocale;
    /**
     * Filled by each runInference call and handed to the WordPredictions it creates, so the same
     * arrays back every result of this instance.
     */
    public final String[] wordBuffer = new String[this.predictionCount];
    public final int[] scores = new int[this.predictionCount];

    static {
        HashMap hashMap = new HashMap();
        hashMap.put("en", Pattern.compile("^[A-Za-z][A-Za-z0-9'-]*"));
        hashMap.put("ru",
                Pattern.compile("^[\u0430-\u044f\u0410-\u042f\u0451\u0401][\u0430-\u044f\u0410-\u042f\u0451\u04010-9'-]*"));
        hashMap.put("default",
                Pattern.compile("^[a-zA-Z\u00e0-\u017c\u00c0-\u017b][a-zA-Z\u00e0-\u017c\u00c0-\u017b0-9'-]*"));
        hashMap = new HashMap();
        SYMBOL_PREFIXED_WORD_PATTERNS = hashMap;
        hashMap.put("en", Pattern.compile("^.*[&#%@\\$]+([A-Za-z][A-Za-z0-9'-]+)$"));
        SYMBOL_PREFIXED_WORD_PATTERNS.put("ru",
                Pattern.compile("^.*[&#%@\\$]+([\u0430-\u044f\u0410-\u042f\u0451\u0401][\u0430-\u044f\u0410-\u042f\u0451\u04010-9'-]+)$"));
        SYMBOL_PREFIXED_WORD_PATTERNS.put("default",
                Pattern.compile("^.*[&#%@\\$]+([a-zA-Z\u00e0-\u017c\u00c0-\u017b][a-zA-Z\u00e0-\u017c\u00c0-\u017b0-9'-]+)$"));
        hashMap = new HashMap();
        TRAILING_SPACES_PATTERNS = hashMap;
        hashMap.put("en", Pattern.compile("^.*[^a-zA-Z] {2,40}$"));
        TRAILING_SPACES_PATTERNS.put("ru", Pattern.compile("^.*[^\u0430-\u044f\u0410-\u042f\u0451\u0401] {2,40}$"));
        TRAILING_SPACES_PATTERNS.put("default", Pattern.compile("^.*[^a-zA-Z\u00e0-\u017c\u00c0-\u017b] {2,40}$"));
        hashMap = new HashMap();
        INVALID_CHARACTER_REGEXES = hashMap;
        hashMap.put("en", "[^\\sa-zA-Z0-9\\(\\)\\\"~.?!,;&:*\\-\\$']");
        INVALID_CHARACTER_REGEXES.put("ar",
                "[^\\s\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u0634\u0633\u064a\u0628\u0644\u0627\u062a\u0646\u0645\u0643\u0637\u0630\u0621\u0624\u0631\u0649\u0629\u0648\u0632\u0638\u062f\u0626\u0625\u0623\u0622\u06a8\u06ad\u067e\u06a2\u06a4\u06860-9\\(\\)\\\"~.?!,;&:*\\-\\$']");
        INVALID_CHARACTER_REGEXES.put("de",
                "[^\\sqwertzuiop\u00fcasdfghjkl\u00f6\u00e4yxcvbnm\u00dfQWERTZUIOP\u00dcASDFGHJKL\u00d6\u00c4YXCVBNM\u1e9e0-9\\(\\)\\\"~.?!,;&:*\\-\\$']");
        INVALID_CHARACTER_REGEXES.put("fa",
                "[^\\s\u0621\u0627\u0622\u0623\u0628\u067e\u062a\u062b\u062c\u0686\u062d\u062e\u062f\u0630\u0631\u0632\u0698\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0643\u06a9\u06af\u0644\u0644\u0627\u0645\u0646\u0648\u0624\u0647\u064a\u06cc\u0649\u06260-9\\(\\)\\\"~.?!,;&:*\\-\\$']");
        INVALID_CHARACTER_REGEXES.put("kk",
                "[^\\s\u0410\u0430\u04d8\u04d9\u0411\u0431\u0412\u0432\u0413\u0433\u0492\u0493\u0414\u0434Ee\u0401\u0451\u0416\u0436\u0417\u0437\u0418\u0438\u0419\u0439\u041a\u043a\u0408\u0458\u041a\u043a\u049a\u049b\u041b\u043b\u041c\u043c\u041d\u043d\u04a2\u04a3\u041e\u043e\u04e8\u04e9\u041f\u043f\u0420\u0440\u0421\u0441\u0422\u0442\u0423\u0443\u04b0\u04b1\u04ae\u04af\u0424\u0444\u0425\u0445\u04ba\u04bb\u0426\u0446\u0427\u0447\u0428\u0448\u0429\u0449\u042a\u044a\u042b\u044b\u0406\u0456\u042c\u044c\u042d\u044d\u042e\u044e\u042f\u044f0-9\\(\\)\\\"~.?!,;&:*\\-\\$']");
        INVALID_CHARACTER_REGEXES.put("ru", "[^\\s\u0430-\u044f\u0410-\u042f\u0451\u04010-9\\(\\)\\\"~.?!,;&:*\\-\\$']");
        INVALID_CHARACTER_REGEXES.put("uk",
                "[^\\s\u0410\u0430\u0411\u0431\u0412\u0432\u0413\u0433\u0490\u0491\u0414\u0434\u0415\u0435\u0404\u0454\u0416\u0436\u0417\u0437\u0418\u0438\u0406\u0456\u0407\u0457\u0419\u0439\u041a\u043a\u041b\u043b\u041c\u043c\u041d\u043d\u041e\u043e\u041f\u043f\u0420\u0440\u0421\u0441\u0422\u0442\u0423\u0443\u0424\u0444\u0425\u0445\u0426\u0446\u0427\u0447\u0428\u0448\u0429\u0449\u042c\u044c\u042e\u044e\u042f\u044f0-9\\(\\)\\\"~.?!,;&:*\\-\\$']");
        INVALID_CHARACTER_REGEXES.put("ur",
                "[^\\s\u06d2\u06cc\u0621\u06be\u06c1\u0648\u0646\u0645\u0644\u06af\u06a9\u0642\u0641\u063a\u0639\u0638\u0637\u0636\u0635\u0634\u0633\u0698\u0691\u0631\u0630\u0688\u062f\u062e\u062d\u0686\u062c\u062b\u0679\u062a\u067e\u0628\u0627\u06220-9\\(\\)\\\"~.?!,;&:*\\-\\$']");
        INVALID_CHARACTER_REGEXES.put("default", "[^\\sa-zA-Z\u00e0-\u017c\u00c0-\u017b0-9\\(\\)\\\"~.?!,;&:*\\-\\$']");
        hashMap = new HashMap();
        NON_WORD_REGEXES = hashMap;
        hashMap.put("en", "[^a-zA-Z0-9']+");
        NON_WORD_REGEXES.put("ar",
                "[^\u0636\u0635\u062b\u0642\u0641\u063a\u0639\u0647\u062e\u062d\u062c\u0634\u0633\u064a\u0628\u0644\u0627\u062a\u0646\u0645\u0643\u0637\u0630\u0621\u0624\u0631\u0649\u0629\u0648\u0632\u0638\u062f\u0626\u0625\u0623\u0622\u06a8\u06ad\u067e\u06a2\u06a4\u06860-9']+");
        NON_WORD_REGEXES.put("de",
                "[^qwertzuiop\u00fcasdfghjkl\u00f6\u00e4yxcvbnm\u00dfQWERTZUIOP\u00dcASDFGHJKL\u00d6\u00c4YXCVBNM\u1e9e0-9']+");
        NON_WORD_REGEXES.put("fa",
                "[^\u0621\u0627\u0622\u0623\u0628\u067e\u062a\u062b\u062c\u0686\u062d\u062e\u062f\u0630\u0631\u0632\u0698\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0643\u06a9\u06af\u0644\u0644\u0627\u0645\u0646\u0648\u0624\u0647\u064a\u06cc\u0649\u06260-9']+");
        NON_WORD_REGEXES.put("kk",
                "[^\u0410\u0430\u04d8\u04d9\u0411\u0431\u0412\u0432\u0413\u0433\u0492\u0493\u0414\u0434Ee\u0401\u0451\u0416\u0436\u0417\u0437\u0418\u0438\u0419\u0439\u041a\u043a\u0408\u0458\u041a\u043a\u049a\u049b\u041b\u043b\u041c\u043c\u041d\u043d\u04a2\u04a3\u041e\u043e\u04e8\u04e9\u041f\u043f\u0420\u0440\u0421\u0441\u0422\u0442\u0423\u0443\u04b0\u04b1\u04ae\u04af\u0424\u0444\u0425\u0445\u04ba\u04bb\u0426\u0446\u0427\u0447\u0428\u0448\u0429\u0449\u042a\u044a\u042b\u044b\u0406\u0456\u042c\u044c\u042d\u044d\u042e\u044e\u042f\u044f0-9']+");
        NON_WORD_REGEXES.put("ru", "[^\u0430-\u044f\u0410-\u042f\u0451\u04010-9']+");
        NON_WORD_REGEXES.put("uk",
                "[^\u0410\u0430\u0411\u0431\u0412\u0432\u0413\u0433\u0490\u0491\u0414\u0434\u0415\u0435\u0404\u0454\u0416\u0436\u0417\u0437\u0418\u0438\u0406\u0456\u0407\u0457\u0419\u0439\u041a\u043a\u041b\u043b\u041c\u043c\u041d\u043d\u041e\u043e\u041f\u043f\u0420\u0440\u0421\u0441\u0422\u0442\u0423\u0443\u0424\u0444\u0425\u0445\u0426\u0446\u0427\u0447\u0428\u0448\u0429\u0449\u042c\u044c\u042e\u044e\u042f\u044f0-9']+");
        NON_WORD_REGEXES.put("ur",
                "[^\u06d2\u06cc\u0621\u06be\u06c1\u0648\u0646\u0645\u0644\u06af\u06a9\u0642\u0641\u063a\u0639\u0638\u0637\u0636\u0635\u0634\u0633\u0698\u0691\u0631\u0630\u0688\u062f\u062e\u062d\u0686\u062c\u062b\u0679\u062a\u067e\u0628\u0627\u06220-9']+");
        NON_WORD_REGEXES.put("default", "[^a-zA-Z\u00e0-\u017c\u00c0-\u017b0-9']+");
        // Built from the first 58 characters of the literal, which begins with the ten digits
        // followed by symbol characters.
        SYMBOL_CHARACTERS = new TreeSet();
        for (int i = 0; i < 58; i++) {
            SYMBOL_CHARACTERS.add(Character.valueOf("0123456789*\"':;!?@#$%&-+()/_,.<>[]{}~`|\u2022\u221a\u03a0\u00f7\u00d7\u00b6\u2206\u00a3\u20ac\u00a5\u00a2^\u00b0=\\\u00a9\u00ae\u2122\u2105".charAt(i)));
        }
    }

    /**
     * Returns null or empty input unchanged, and leaves Thai and Korean text untouched apart from
     * the symbol check. For other languages each character outside the locale's allowed class
     * becomes a space, then every punctuation run is surrounded by spaces so the later whitespace
     * split sees it as a token; for example "Hello, world" in English becomes "Hello ,  world" and
     * splits into "Hello", "," and "world".
     */
    public static String prepareText(String str, Locale locale) {
        if (!TextUtils.isEmpty(str)) {
            // No context prediction right after a digit or symbol
            if (RnnContext.SYMBOL_CHARACTERS.contains(Character.valueOf(str.charAt(str.length() - 1)))) {
                return "";
            }
            if (!"th".equals(locale.getLanguage()) && !locale.getLanguage().equals(Locale.KOREA.getLanguage())) {
                String str2 = RnnContext.getForLocale(RnnContext.INVALID_CHARACTER_REGEXES, locale);
                if (str2 == null) {
                    str2 = "";
                }
                str = str.replaceAll(str2, " ");
                str = RnnContext.PUNCTUATION_PATTERN.matcher(str).replaceAll(" $0 ");
            }
        }
        return str;
    }

    /**
     * Falls back to the "default" key when the locale's language code has no entry; a French
     * locale, with no "fr" key, gets the "default" value. Returns null only when the map has
     * neither key.
     */
    public static <T> T getForLocale(HashMap<String, T> hashMap, Locale locale) {
        String language = locale.getLanguage();
        if (!hashMap.containsKey(language)) {
            language = "default";
        }
        return hashMap.get(language);
    }

    /**
     * Synchronized because the cache fields and the shared buffers are read and written here and
     * in runInference. Null arguments count as empty strings, and a composing word longer than 30
     * characters yields null without touching the cache. The cache is checked before the memory
     * reading, so a cached result is still returned while memory is low, and a null result from
     * runInference is cached like any other.
     */
    public final synchronized WordPredictions getPredictions(RnnModel rnnModel, String str, String str2, DictionaryFacilitator dictionaryFacilitator, Locale locale) {
        if (str == null) {
            str = "";
        }
        if (str2 == null) {
            str2 = "";
        } else if (str2.length() > 30) {
            return null;
        }
        str = RnnContext.prepareText(str, locale);
        if (TextUtils.equals(this.lastText, str) && TextUtils.equals(this.lastComposing, str2) && locale.equals(this.lastLocale)) {
            return this.lastPredictions;
        }
        // Stays false, so the method returns null, when no application context or ActivityManager
        // is available.
        boolean z = false;
        Context context = AppContextHolder.getInstance().getContext();
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                activityManager.getMemoryInfo(MEMORY_INFO);
                // Inference is skipped while less than 75 MB of memory is available
                if (MEMORY_INFO.availMem < 78643200L) {
                    if (!lowMemory) {
                        lowMemory = true;
                    }
                } else if (lowMemory) {
                    lowMemory = false;
                }
                // True only when this reading found at least the threshold of available memory.
                z = !lowMemory;
            }
        }
        if (!z) {
            return null;
        }
        // The composing word is reduced to word characters before inference: in English "don't!"
        // becomes "don't" and "e-mail" becomes "email". Thai only loses trailing punctuation and
        // apostrophes, so "ok," becomes "ok".
        if (!"th".equals(locale.getLanguage())) {
            String str3 = RnnContext.getForLocale(RnnContext.NON_WORD_REGEXES, locale);
            this.lastPredictions = runInference(rnnModel, str, str2.replaceAll(str3 == null ? "" : str3, ""), dictionaryFacilitator, locale);
        } else {
            this.lastPredictions = runInference(rnnModel, str, str2.replaceAll("[\\p{P}']+$", ""), dictionaryFacilitator, locale);
        }
        // The composing word is stored as received, not stripped, which matches the comparison
        // made at the cache check.
        this.lastText = str;
        this.lastComposing = str2;
        this.lastLocale = locale;
        return this.lastPredictions;
    }

    /**
     * Returns null when there is no model, the text is null, context and composing word are both
     * empty, or the native calls throw; composing must be non-null. An empty composing word makes
     * fillResults read RNNDict_getLmIndex and RNNDict_getLmProb instead of the plain getters. The
     * language verdict stays null when the composing word is empty, the word lists are missing or
     * non-English, or no locale was given.
     */
    public final WordPredictions runInference(RnnModel rnnModel, String text, String composing, DictionaryFacilitator dictionaryFacilitator, Locale locale) {
        Boolean contextMatchesLanguage = null;
        if (rnnModel == null || text == null || (text.length() == 0 && composing.length() == 0)) {
            return null;
        }
        boolean composingEmpty = TextUtils.isEmpty(composing);
        String[] contextWords;
        // Whitespace-only context gives no words; Thai is written without spaces between words, so
        // it goes through ThaiWordSegmenter, and other languages split the trimmed text on
        // whitespace runs.
        if (TextUtils.isEmpty(text.trim())) {
            contextWords = new String[0];
        } else if ("th".equals(locale.getLanguage())) {
            ArrayList segments = ThaiWordSegmenter.segment(text);
            contextWords = (String[]) segments.toArray(new String[segments.size()]);
        } else {
            contextWords = RnnContext.WHITESPACE_PATTERN.split(text.trim());
        }
        String[] words = this.wordBuffer;
        int[] wordScores = this.scores;
        double[] wordProbabilities = this.probabilities;
        // predictWords must run before fillResults, which reads that prediction's native results
        // into the buffers. LinkageError covers a failed native link; both error kinds are logged
        // and give a null result.
        try {
            rnnModel.predictWords(composing, contextWords);
            rnnModel.fillResults(words, wordScores, wordProbabilities, composingEmpty);
        } catch (RuntimeException | LinkageError e) {
            Log.e("RNNContext", "RNN inference failed", e);
            return null;
        }
        if (!composingEmpty) {
            WordLists wordLists = rnnModel.wordLists;
            if (wordLists != null) {
                // Non-English word lists skip the language check and only set the global flag.
                if (!wordLists.isEnglish) {
                    if (!InferenceFlags.nonEnglishInference) {
                        InferenceFlags.nonEnglishInference = true;
                    }
                } else if (wordLists.hasLocale) {
                    // With no context words there is nothing to weigh against the language, so the
                    // verdict is true.
                    if (contextWords.length == 0) {
                        contextMatchesLanguage = Boolean.TRUE;
                    } else {
                        boolean isEnglish = wordLists.language.equals("en");
                        HashSet primaryDictionaries = WordLists.primaryDictionaries;
                        HashMap vocabulary = rnnModel.wordVocabulary;
                        Pattern punctuationPattern = RnnContext.PUNCTUATION_PATTERN;
                        Pattern numberPattern = RnnContext.NUMBER_PATTERN;
                        // When the list language is not "en", or the vocabulary has the key
                        // "feliz", the context is judged by counting unknown words; otherwise by
                        // the logistic score or the single-capitalized-word shortcut.
                        if (!isEnglish || vocabulary.containsKey("feliz")) {
                            // Count unknown words among the last three relevant context words
                            int unknownCount = 0;
                            int checkedCount = 0;
                            for (int index = contextWords.length - 1; index >= 0; index--) {
                                String word = contextWords[index];
                                // Skipped without counting: words longer than two characters that
                                // start upper-case then lower-case, numbers and punctuation. A
                                // word is checked only when neither it nor its lower-case form has
                                // a non-negative frequency in the excluded dictionaries, and it is
                                // unknown when it is also absent from the model vocabulary and has
                                // negative frequency in the primary dictionaries.
                                if ((word.length() <= 2 || !Character.isUpperCase(word.charAt(0))
                                        || !Character.isLowerCase(word.charAt(1))) && !numberPattern.matcher(word).matches()
                                        && !punctuationPattern.matcher(word).matches()) {
                                    HashSet excludedDictionaries = WordLists.excludedDictionaries;
                                    if (dictionaryFacilitator.getFrequency(word, excludedDictionaries) < 0
                                            && dictionaryFacilitator.getFrequency(word.toLowerCase(), excludedDictionaries) < 0) {
                                        if (!vocabulary.containsKey(word) && !vocabulary.containsKey(word.toLowerCase())) {
                                            int frequency = dictionaryFacilitator.getFrequency(word, primaryDictionaries);
                                            if (frequency < 0 && dictionaryFacilitator.getFrequency(word.toLowerCase(), primaryDictionaries) < 0) {
                                                unknownCount++;
                                            }
                                        }
                                        if (++checkedCount >= 3) {
                                            break;
                                        }
                                    }
                                }
                            }
                            // At most one unknown among up to three checked words keeps the
                            // verdict true; three checked words with two unknown give false.
                            contextMatchesLanguage = unknownCount <= 1 ? Boolean.TRUE : Boolean.FALSE;
                        } else if (contextWords.length != 1 || contextWords[0].length() <= 2
                                || !Character.isUpperCase(contextWords[0].charAt(0))
                                || !Character.isLowerCase(contextWords[0].charAt(1))) {
                            // Logistic model over frequency, vocabulary and presence features of up to five words
                            double[] coefficients = WordLists.coefficients;
                            // coefficients must hold at least 15 entries: slots 0-4 get scaled
                            // frequencies, 5-9 vocabulary membership and 10-14 presence for up to
                            // five words, newest first; coefficients beyond those slots multiply
                            // zero features.
                            int length = coefficients.length;
                            double[] features = new double[length];
                            Arrays.fill(features, 0.0);
                            int slot = 0;
                            for (int index = contextWords.length - 1; index >= 0; index--) {
                                String word = contextWords[index];
                                String lowerWord = word.toLowerCase();
                                if (!numberPattern.matcher(word).matches() && !punctuationPattern.matcher(word).matches()) {
                                    HashSet skipWords = WordLists.skipWords;
                                    if (!skipWords.contains(word) && !skipWords.contains(lowerWord)) {
                                        boolean neutral = WordLists.neutralWords.contains(lowerWord);
                                        int frequency;
                                        if (!neutral) {
                                            // Capitalized non-neutral words are passed over
                                            // without using a slot, so the slots hold the five
                                            // most recent eligible words.
                                            if (word.length() > 1 && Character.isUpperCase(word.codePointAt(0))
                                                    && Character.isLowerCase(word.codePointAt(1))) {
                                                continue;
                                            }
                                            frequency = dictionaryFacilitator.getFrequency(word, primaryDictionaries);
                                            if (frequency < 0) {
                                                frequency = dictionaryFacilitator.getFrequency(lowerWord, primaryDictionaries);
                                            }
                                        } else {
                                            // Neutral words take a slot with zero frequency and
                                            // vocabulary features but still set the presence
                                            // feature.
                                            frequency = -1;
                                        }
                                        // Positive frequencies are scaled by 0.004329, so a
                                        // frequency of 231 gives a feature of about 1.0; zero or
                                        // negative frequency gives 0.
                                        features[slot] = frequency > 0 ? frequency * 0.004329 : 0.0;
                                        features[slot + 5] = !neutral && (vocabulary.containsKey(word) || vocabulary.containsKey(lowerWord))
                                                ? 1.0 : 0.0;
                                        features[slot + 10] = 1.0;
                                        slot++;
                                        if (slot >= 5) {
                                            break;
                                        }
                                    }
                                }
                            }
                            double score = 0.0;
                            for (int k = 0; k < length; k++) {
                                score += coefficients[k] * features[k];
                            }
                            // The logistic value exceeds 0.5 exactly when score - 0.27196123 is
                            // positive, so this equals score > 0.27196123; a score of 0.5 gives
                            // about 0.557 and a true verdict.
                            contextMatchesLanguage = 1.0 / (Math.exp(-(score + -0.27196123)) + 1.0) > 0.5;
                        } else {
                            contextMatchesLanguage = Boolean.TRUE;
                        }
                    }
                }
            }
        }
        // dictionaryFacilitator must be non-null here even when the language check was skipped,
        // since its dictionary group is read for every non-null result.
        com.android.inputmethod.core.dictionary.internal.Dictionary mainDictionary = dictionaryFacilitator.dictionaryGroup.getDictionary("main");
        return new WordPredictions(words, wordProbabilities, wordScores, composingEmpty, contextMatchesLanguage, mainDictionary);
    }
}
