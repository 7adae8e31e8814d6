package app.rnn;

import app.dictionary.DictionaryFacilitator;
import app.device.DeviceUtil;
import app.input.TextInputState;
import app.service.ServiceLocator;
import app.service.ServiceType;
import app.suggest.SuggestionResults;
import engine.SessionHolder;
import input.gesture.Flag;
import input.gesture.SuggestedWords;
import input.gesture.TraceEntry;
import keyboard.support.DictionaryConfig;
import keyboard.support.InputRequest;
import keyboard.util.TextConstants;
import rnn.WordPredictions;
import text.suggest.SuggestionCandidates.SuggestionCandidate;
import text.suggest.SuggestionList;

import com.android.inputmethod.keyboard.ProximityInfo;
import com.android.inputmethod.latin.LatinIME;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Both lookups query every dictionary type except main_emoji. Only the suggestion lookup keeps the
 * results grouped by type.
 */
public class DictionaryInputEngine extends BaseInputEngine {

    public DictionaryInputEngine(LatinIME imeService, DictionaryFacilitator session) {
        super(imeService, session);
    }

    @Override
    public SuggestionResults lookupSuggestions(InputRequest inputRequest, TextInputState textInputState, final SessionHolder sessionHolder, final ProximityInfo proximityInfo, final Flag flag) {
        final TraceEntry traceEntry = new TraceEntry(inputRequest.positionStats, inputRequest.skipPositionData, inputRequest.typedText.toString());

        final long mNativeDict = proximityInfo.l;
        final DictionaryFacilitator dictSession = session;

        final ConcurrentHashMap map = new ConcurrentHashMap<String, Object>();
        // When this value is 0, no dictionary is queried and the map stays empty, but predictions
        // are still returned.
        if (mNativeDict != 0) {
            // A single array is shared by every dictionary call in the loop.
            final float[] array = {-1.0f};
            final String[] default_DICTIONARY_TYPES = DictionaryFacilitator.DEFAULT_DICTIONARY_TYPES;
            // Reads exactly the first four entries of DEFAULT_DICTIONARY_TYPES; a shorter array
            // throws ArrayIndexOutOfBoundsException.
            for (int n = 0; n < 4; ++n) {
                final String s = default_DICTIONARY_TYPES[n];
                if (!s.equals("main_emoji")) {
                    final com.android.inputmethod.core.dictionary.internal.Dictionary dictionary = dictSession.dictionaryGroup.dictionaries.get(s);
                    if (dictionary != null) {
                        final SuggestedWords mSuggestedWords = sessionHolder.value;
                        final ArrayList<SuggestionCandidate> suggestions = dictionary.getSuggestions(traceEntry, mSuggestedWords, mNativeDict, flag, 0, 1.0f, array);
                        if (suggestions != null && suggestions.size() != 0) {
                            // History results are filtered against the session words unless the
                            // trace entry's flag is set.
                            if ("history".equals(s) && !traceEntry.flag) {
                                DictionaryFacilitator.filterSuggestions(suggestions, mSuggestedWords, traceEntry);
                            }
                            // Null or empty results add no key, so callers get null for that type.
                            map.put(s, suggestions);
                        }
                    }
                }
            }
        }
        final WordPredictions mWordPredictions = sessionHolder.value.getWordPredictions();
        return new SuggestionResults(map, mWordPredictions, dictSession.dictionaryGroup.locale);
    }

    @Override
    public SuggestionList lookupPredictions(InputRequest request, TextInputState textState, final SessionHolder sessionHolder, final ProximityInfo proximityInfo, final Flag flag) {
        final TraceEntry traceEntry = new TraceEntry(request.positionStats, request.skipPositionData, request.typedText.toString());


        final DictionaryFacilitator dictSession = this.session;
        final WordPredictions wordPredictions = sessionHolder.value.getWordPredictions();

        final SuggestionList suggestedWordInfos = new SuggestionList();

        final long mNativeDict = proximityInfo.l;
        final float[] array = { -1.0f };
        final String[] default_DICTIONARY_TYPES = DictionaryFacilitator.DEFAULT_DICTIONARY_TYPES;
        // Unlike lookupSuggestions, this has no zero check, and all results go into one list in
        // dictionary order.
        for (int n = 0; n < 4; ++n) {
            final String s = default_DICTIONARY_TYPES[n];
            if (!s.equals("main_emoji")) {
                final com.android.inputmethod.core.dictionary.internal.Dictionary dictionary = dictSession.dictionaryGroup.dictionaries.get(s);
                if (dictionary != null) {
                    final SuggestedWords mSuggestedWords = sessionHolder.value;
                    final ArrayList<SuggestionCandidate> suggestions = dictionary.getSuggestions(traceEntry, mSuggestedWords, mNativeDict, flag, 0, 1.0f, array);
                    if (suggestions != null && suggestions.size() != 0) {
                        if ("history".equals(s) && !traceEntry.flag) {
                            DictionaryFacilitator.filterSuggestions(suggestions, mSuggestedWords, traceEntry);
                        }
                        suggestedWordInfos.addAll(suggestions);
                    }
                }
            }
        }
        return suggestedWordInfos;
    }


    /**
     * Builds up to three preceding-word tokens from the last line before the cursor. When the
     * setting is off, it returns an empty context instead.
     */
    public final SessionHolder analyzeInput(
            final InputRequest inputRequest,
            final DictionaryConfig dictionaryLayout,
            final TextInputState textInputState,
            final boolean b
    ) {
        final Object o = ServiceLocator.get(ServiceType.SERVICE_SETTING);
        final DeviceUtil userInputPreferences = (DeviceUtil) o;
        final boolean enabled = userInputPreferences.isEnabled();
        final SuggestedWords suggestedWords;
        if (enabled) {
            int n = 1;
            if (b || inputRequest.isNotEmpty()) {
                n = 2;
            }
            userInputPreferences.prepare();
            textInputState.connection = textInputState.currentConnection();
            if (textInputState.connection != null) {
                // Only the last 40 characters before the cursor are read.
                final CharSequence textBeforeCursor2 = textInputState.getTextBeforeCursor2(40);
                final int[] apostrophe_CHARS = TextConstants.APOSTROPHE_CHARS;
                if (textBeforeCursor2 == null) {
                    suggestedWords = SuggestedWords.EMPTY;
                } else if (textBeforeCursor2.toString().endsWith("\n")) {
                    suggestedWords = new SuggestedWords(3, SuggestedWords.Token.BOUNDARY);
                } else {
                    // Only the last line counts. A leading space produces an empty first element,
                    // which is read as a boundary once reached.
                    final String[] split = TextConstants.NEWLINE_PATTERN.split(textBeforeCursor2);
                    if (split.length != 0) {
                        final String[] split2 = TextConstants.WHITESPACE_PATTERN.split(split[split.length - 1]);
                        final SuggestedWords.Token[] array = new SuggestedWords.Token[3];
                        // Slots the loop never reaches stay UNKNOWN.
                        Arrays.fill(array, SuggestedWords.Token.UNKNOWN);
                        // Collect up to three preceding words of the last line, stopping at a boundary
                        for (int n3 = 0; n3 < 3; n3++) {
                            final int n4 = split2.length - n - n3;
                            if (n4 + 1 >= 0 && n4 + 1 < split2.length) {
                                final String s = split2[n4 + 1];
                                if (!s.isEmpty()) {
                                    // A following token that starts with an apostrophe stops
                                    // collection. Every array searched with binarySearch here must
                                    // stay sorted ascending.
                                    if (Arrays.binarySearch(TextConstants.APOSTROPHE_CHARS, s.charAt(0)) >= 0) {
                                        break;
                                    }
                                }
                            }
                            // Running past the start of the line marks a boundary.
                            if (n4 < 0) {
                                array[n3] = SuggestedWords.Token.BOUNDARY;
                                break;
                            }
                            final String s2 = split2[n4];
                            final int length = s2.length();
                            if (length <= 0) {
                                array[n3] = SuggestedWords.Token.BOUNDARY;
                                break;
                            }
                            final char char1 = s2.charAt(length - 1);
                            // A word ending a sentence becomes a boundary and is not itself
                            // recorded.
                            if (Arrays.binarySearch(TextConstants.SENTENCE_END_CHARS, char1) >= 0) {
                                array[n3] = SuggestedWords.Token.BOUNDARY;
                                break;
                            }
                            // A word ending in a separator or apostrophe stops collection and
                            // leaves the slot UNKNOWN.
                            if (Arrays.binarySearch(TextConstants.WORD_SEPARATORS, char1) >= 0 || Arrays.binarySearch(TextConstants.APOSTROPHE_CHARS, char1) >= 0) {
                                break;
                            }
                            array[n3] = new SuggestedWords.Token(s2);
                        }
                        suggestedWords = new SuggestedWords(3, array);
                    } else {
                        suggestedWords = new SuggestedWords(3, SuggestedWords.Token.BOUNDARY);
                    }
                }
            } else {
                suggestedWords = SuggestedWords.EMPTY;
            }
            return new SessionHolder(suggestedWords);
        }
        // Compared by reference, so only the EMPTY instance itself matches.
        if (DictionaryConfig.EMPTY == dictionaryLayout) {
            suggestedWords = new SuggestedWords(0, SuggestedWords.Token.UNKNOWN);
        }
        else {
            suggestedWords = SuggestedWords.NONE;
        }
        return new SessionHolder(suggestedWords);
    }
}
