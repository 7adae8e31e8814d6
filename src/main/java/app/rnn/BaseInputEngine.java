/*
 * Builds the ranked suggestion strip for the word being typed. Subclasses supply raw dictionary
 * lookups through lookupSuggestions and lookupPredictions, and getSuggestions picks one of them
 * according to skipPositionData. It then merges per-dictionary lists with word predictions,
 * re-cases candidates for auto-cap or all-caps requests, adds the typed word, and works out the
 * auto-correction flags. Locale changes and user-word additions go to the shared
 * DictionaryFacilitator, whose dictionaryGroup locale also drives casing. historyWords and
 * topWords are overwritten as a side effect of the bigram branch only.
 */
package app.rnn;

import app.dictionary.DictionaryFacilitator;
import app.dictionary.DictionaryLoadTask;
import keyboard.support.DeviceUtil;
import app.input.TextInputState;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import app.suggest.CandidateAdjuster;
import app.suggest.CandidateMerger;
import app.suggest.SuggestionResults;
import engine.EngineListener;
import engine.SessionHolder;
import input.gesture.Flag;
import keyboard.support.InputRequest;
import keyboard.util.InferenceFlags;
import rnn.WordPredictions;
import text.suggest.SuggestionCandidates;
import text.suggest.SuggestionCandidates.SuggestionCandidate;
import text.suggest.SuggestionList;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.inputmethod.keyboard.ProximityInfo;
import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses implement the two lookup methods; the final getSuggestions method owns ranking and
 * flagging, so lookups should return raw, unadjusted candidates.
 */
public abstract class BaseInputEngine implements EngineListener {

    public final Context context;
    public final DictionaryFacilitator session;
    /**
     * Its words set is passed to getSuggestionList in the no-prediction branch and the non-bigram
     * branch of getSuggestions.
     */
    public final WordSet wordSet = new WordSet();
    public String lastPrefix = "";
    /**
     * Scales the merge weights in the bigram branch; at the default 20, the factor is max(20 - 20,
     * 5) / 20 = 0.25.
     */
    public int maxPrefixLength = 20;
    /**
     * Filled with the last three history candidates, newest first; stays null until a bigram
     * lookup returns a history list.
     */
    public String[] historyWords = null;
    /**
     * Holds the first up to three prediction entries; with fewer than three entries, the remaining
     * slots stay null.
     */
    public String[] topWords = null;

    public BaseInputEngine(@NonNull LatinIME imeService, @NonNull DictionaryFacilitator session) {
        // Only the application context is kept; getSuggestions uses it to read the offensive-word
        // default when no settings service is registered.
        this.context = imeService.getApplicationContext();
        this.session = session;
    }

    /**
     * Shared by getSuggestions for both re-casing and the shouldBlockSuggestion checks, so both
     * treat input types 7 and 3 as all caps.
     */
    public static boolean isAllCapsRequest(final InputRequest inputRequest) {
        return (inputRequest.isAllCaps() || (inputRequest.inputType == 7)
                || (inputRequest.inputType == 3));
    }

    /**
     * Input types 5 and 1 count as auto-capitalized here, even when the request's own flag is
     * false.
     */
    public static boolean isAutoCapRequest(InputRequest inputRequest) {
        return (inputRequest.isAutoCapitalized || (inputRequest.inputType == 5)
                || (inputRequest.inputType == 1));
    }

    @Override
    public void setLocale(Locale locale) {
        // Re-initialises the facilitator's dictionaries; later lookups and casing use the locale
        // stored in its dictionaryGroup.
        session.initDictionary(locale);
    }

    @Override
    public void onLocaleUpdated(Locale locale) {

    }

    @Override
    public void addUserWord(String word, String shortCut) {
        DictionaryFacilitator applicationInfo = this.session;
        // The add is handed to the facilitator's executor with the group's current locale; the
        // task takes the shortcut before the word.
        applicationInfo.executor.execute(new DictionaryLoadTask(applicationInfo, shortCut, word, applicationInfo.dictionaryGroup.locale, applicationInfo.dictionaryGroup));
    }

    /**
     * Must return candidates keyed by dictionary type in wordLists, plus any predictions;
     * getSuggestions reads the "history", "user", "main" and "main_emoji" keys.
     */
    public abstract SuggestionResults lookupSuggestions(final InputRequest inputRequest, final TextInputState textInputState, final SessionHolder sessionHolder, final ProximityInfo proximityInfo, final Flag flag);

    /**
     * Used only when skipPositionData is set; the returned list is copied, re-cased and filtered
     * but not merged with anything.
     */
    public abstract SuggestionList lookupPredictions(final InputRequest inputRequest, final TextInputState textInputState, final SessionHolder sessionHolder, final ProximityInfo proximityInfo, final Flag flag);

    /**
     * Returns the final candidates, with the last argument n passed through unchanged to the
     * SuggestionCandidates result.
     */
    public final SuggestionCandidates getSuggestions(
            final InputRequest inputRequest,
            final TextInputState textInputState,
            SessionHolder sessionHolder,
            final ProximityInfo proximityInfo,
            final int[] array,
            final int n) {
        SuggestionList allSuggestions;
        InputRequest request;
        final DictionaryFacilitator dictSession = session;
        final StringBuilder sb = inputRequest.typedText;
        final String string = sb.toString();
        // Prediction-only path: no apostrophe stripping, no typed-word entry and no correction
        // flags are computed.
        if (inputRequest.skipPositionData) {

            final DeviceUtil predictionSettings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
            // Settings override the bundled resource default for blocking offensive words.
            SuggestionList list = lookupPredictions(inputRequest, textInputState, sessionHolder, proximityInfo, new Flag((predictionSettings != null) ? predictionSettings.isOffensiveBlocked() : this.context.getResources().getBoolean(R.bool.config_block_potentially_offensive)));

            ArrayList list2 = new ArrayList(list);
            int size = list2.size();
            boolean b = (inputRequest.inputType == 5 || inputRequest.inputType == 1 || inputRequest.inputType == 5 || inputRequest.inputType == 1) ? true : false;
            boolean b2 = (inputRequest.isAllCaps() || inputRequest.inputType == 7 || inputRequest.inputType == 3) ? true : false;
            // Candidates are re-cased in place, with an apostrophe count of 0 because this path
            // never strips apostrophes.
            if (b || b2) {
                final Locale locale = dictSession.dictionaryGroup.locale;
                for (int n3 = 0; n3 < size; ++n3) {
                    list2.set(n3, CandidateAdjuster.adjust((SuggestionCandidate) list2.get(n3), locale, b2, b, 0));
                }
            }
            // Move the first candidate to second place when it equals the committed word
            if (list2.size() > 1 && TextUtils.equals(((SuggestionCandidate) list2.get(0)).word, inputRequest.committedWord)) {
                // For example, [a, b, c] with a equal to the committed word becomes [b, a, c].
                list2.add(1, (SuggestionCandidate) list2.remove(0));
            }
            // Scores are normalized before the cut-off below, so the threshold applies to
            // normalized scores.
            CandidateAdjuster.normalize(list2);
            // Remove candidates with super low scores
            for (int j3 = list2.size() - 1; j3 >= 0; j3--) {
                if (((SuggestionCandidate) list2.get(j3)).score < -2000000000) {
                    list2.remove(j3);
                }
            }
            // Prediction-only results are flagged as such through the second argument, with the
            // three following flags false.
            return new SuggestionCandidates(list2, true, false, false, false, n);
        }
        final InputRequest request2 = inputRequest;
        final int consecutiveApostrophes2 = request2.consecutiveApostrophes;
        final String mString = sb.toString();

        // Strips trailing apostrophes from the typed text: "dont''" with a count of 2 gives
        // "dont", while "''" with a count of 2 stays "''" because the length must exceed the
        // count.
        final String s3 = (consecutiveApostrophes2 > 0 && mString.length() > consecutiveApostrophes2) ? mString.substring(0, mString.length() - consecutiveApostrophes2) : mString;
        if (consecutiveApostrophes2 > 0) {
            // A copy is trimmed so the caller's request keeps its apostrophes; each failed
            // deletion is logged and the loop goes on with the next one.
            request = new InputRequest((request2));
            for (int i2 = consecutiveApostrophes2 - 1; i2 >= 0; --i2) {
                try {
                    request.deleteLastCodePoint();
                } catch (RuntimeException ex) {
                    Log.e("InputEngine", "getWordComposerForLookup", ex);
                }
            }
        } else {
            request = request2;
        }
        final DeviceUtil deviceUtil = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);

        // Block potentially offensive words, falling back to the bundled default
        final boolean blockPotentiallyOffensive = (deviceUtil != null) ? deviceUtil.isOffensiveBlocked() : this.context.getResources().getBoolean(R.bool.config_block_potentially_offensive);

        // Score threshold, only applied when the suggestion filter is enabled
        final float blockPotentially = (deviceUtil != null && deviceUtil.isSuggestionFilterEnabled()) ? 0.185f : Float.MAX_VALUE;

        // The lookup sees the apostrophe-trimmed request, while casing and typed-word insertion
        // later use the untrimmed text.
        SuggestionResults suggestionResults2 = lookupSuggestions(request, textInputState, sessionHolder, proximityInfo, new Flag(blockPotentiallyOffensive));


        final Locale locale = dictSession.dictionaryGroup.locale;
        final String input = sb.toString();
        final boolean autoCapRequest = isAutoCapRequest(inputRequest);
        final boolean isAllCaps = isAllCapsRequest(inputRequest);
        final int consecutiveApostrophes3 = inputRequest.consecutiveApostrophes;

        final WordPredictions predictions = suggestionResults2.predictions;
        final WordSet wordSet = this.wordSet;
        final ConcurrentHashMap wordLists = suggestionResults2.wordLists;
        ArrayList<SuggestionCandidate> list2;

        // Three branches follow: no usable predictions gives dictionary lists only; allowsBigram
        // gives a weighted merge; otherwise main-dictionary words are interleaved with
        // predictions. list2 is assigned only when the first two tests fail.
        if (predictions == null || predictions.words.length == 0 || (list2 = predictions.entries).isEmpty()) {

            allSuggestions = suggestionResults2.getSuggestionList(DictionaryFacilitator.ALL_DICTIONARY_TYPES, wordSet.words);
            final SuggestionCandidate suggestedWordInfo4 = allSuggestions.isEmpty() ? null : allSuggestions.first();
            if (suggestedWordInfo4 != null) {
                // The closed flag comes from checking the top candidate against the trimmed typed
                // word s3.
                allSuggestions.closed = InferenceFlags.shouldBlockSuggestion(suggestedWordInfo4, s3, blockPotentially, blockPotentiallyOffensive, locale, isAutoCapRequest(inputRequest), isAllCapsRequest(inputRequest), inputRequest.consecutiveApostrophes);
            }
        } else if (suggestionResults2.allowsBigram) {
            final WordPredictions predictions2 = suggestionResults2.predictions;
            allSuggestions = suggestionResults2.toSuggestionList(new TreeSet());
            final ArrayList<SuggestionCandidate> list16 = (ArrayList<SuggestionCandidate>) wordLists.get("history");
            if (list16 != null) {
                CandidateAdjuster.normalize(list16);
            }
            if (list16 != null) {
                // Keep the last three history words, newest first
                final String[] recentWords = new String[3];
                // Walks the history list from its end: with size 5, indices 4, 3 and 2 fill slots
                // 0, 1 and 2; with size 2, only slots 0 and 1 are filled.
                int index = list16.size() - 1;
                int slot = 0;
                while (index >= Math.max(0, list16.size() - 3)) {
                    recentWords[slot] = list16.get(index).word;
                    index--;
                    slot++;
                }
                this.historyWords = recentWords;
            }
            final ArrayList<SuggestionCandidate> entries = predictions2.entries;
            if (entries != null) {
                this.topWords = new String[3];
                for (int k2 = 0; k2 < Math.min(3, entries.size()); ++k2) {
                    this.topWords[k2] = entries.get(k2).word;
                }
            }
            final ArrayList<SuggestionCandidate> user = (ArrayList) wordLists.get("user");
            final ArrayList<SuggestionCandidate> main = (ArrayList) wordLists.get("main");
            final double maxPrefixLength = this.maxPrefixLength;
            final ArrayList<SuggestionCandidate> list17 = new ArrayList<SuggestionCandidate>();
            if (entries != null && !entries.isEmpty()) {
                list17.addAll(entries);
            }
            double n16;
            // Longer prefixes shrink the weights but never below 5/20: a value of 10 gives 0.5, 0
            // gives 1.0, and any negative value also gives 1.0.
            if (maxPrefixLength >= 0.0) {
                n16 = Math.max(20.0 - maxPrefixLength, 5.0) / 20.0;
            } else {
                n16 = 1.0;
            }
            // History is merged with predictions first, then user words, then main words at a
            // hundredfold weight (125 × n16 against 1.25 × n16).
            allSuggestions.addAll(CandidateMerger.merge(main, CandidateMerger.merge(user, CandidateMerger.merge(list16, list17, 1.25 * n16), 1.25 * n16), 125.0 * n16));
        } else {
            // Non-bigram branch: it starts from the emoji dictionary types, then positions
            // main-dictionary words relative to the predictions.
            allSuggestions = suggestionResults2.getSuggestionList(DictionaryFacilitator.EMOJI_DICTIONARY_TYPES, wordSet.words);
            final ArrayList<SuggestionCandidate> list18 = (ArrayList<SuggestionCandidate>) wordLists.get("main");
            SuggestionCandidate suggestedWordInfo5 = null;
            boolean b6 = false;
            boolean shouldBlockSuggestion2;
            if (list18 != null && !list18.isEmpty()) {
                // Only the last main entry is tested; a low byte of 3 in its kind disables the
                // ordering below.
                suggestedWordInfo5 = list18.get(list18.size() - 1);
                final int n41 = 255 & suggestedWordInfo5.kind;
                b6 = (n41 == 3);
                shouldBlockSuggestion2 = InferenceFlags.shouldBlockSuggestion(suggestedWordInfo5, s3, blockPotentially, blockPotentiallyOffensive, locale, inputRequest.isAutoCapitalized, inputRequest.isAllCaps(), inputRequest.consecutiveApostrophes);
            } else {
                shouldBlockSuggestion2 = false;
            }
            final SuggestionCandidate suggestedWordInfo6 = list2.get(0);
            final boolean shouldBlockSuggestion3 = InferenceFlags.shouldBlockSuggestion(suggestedWordInfo6, s3, blockPotentially, blockPotentiallyOffensive, locale, inputRequest.isAutoCapitalized, inputRequest.isAllCaps(), inputRequest.consecutiveApostrophes);
            // Decides whether the main dictionary words are ranked below the predictions
            boolean mainBelowPredictions = false;
            // The order is decided by length. Typed "hel" (3) against top prediction "hello" (5)
            // gives -2 ≤ 1, so main words go below; typed "hellow" (6) against "hell" (4) gives 2,
            // so they do not.
            if (!b6 && !predictions.startsWithPunctuation) {
                final String topWord = suggestedWordInfo6.word;
                if (shouldBlockSuggestion3 || predictions.highConfidence) {
                    topWord.toLowerCase(locale);
                    mainBelowPredictions = string.length() - topWord.length() <= 1;
                } else if (!shouldBlockSuggestion2) {
                    mainBelowPredictions = string.length() - topWord.length() <= 1;
                }
            }
            if (mainBelowPredictions) {
                if (allSuggestions.size() > 0) {
                    if (list18 != null) {
                        for (int l2 = list18.size() - 1; l2 >= 0; --l2) {
                            // Each main entry gets a score just under the last prediction's: with
                            // 3 entries and a last score of 100, indices 0, 1 and 2 get 97, 98 and
                            // 99.
                            list18.get(l2).score = list2.get(list2.size() - 1).score - (list18.size() - l2);
                        }
                        allSuggestions.addAll(list18);
                    }
                }
            } else {
                // Otherwise the last main entry is lifted to at least one above the top
                // prediction, and the other main entries go under the last prediction.
                if (suggestedWordInfo5 != null) {
                    if (suggestedWordInfo5.score < suggestedWordInfo6.score) {
                        suggestedWordInfo5.score = suggestedWordInfo6.score + 1;
                    }
                    allSuggestions.add(suggestedWordInfo5);
                }
                if (list18 != null) {
                    // Starts at size - 2 because the last main entry was already added above.
                    for (int l2 = list18.size() - 2; l2 >= 0; --l2) {
                        list18.get(l2).score = list2.get(list2.size() - 1).score - (list18.size() - l2);
                        allSuggestions.add(list18.get(l2));
                    }
                }
            }
            for (int index2 = list2.size(), n26 = 0; n26 < index2; ++n26) {
                list2.get(n26).word.toLowerCase(locale);
                // Every prediction is added after the main words, whatever their order.
                allSuggestions.add(list2.get(n26));
            }
            boolean closed = false;
            // A null or true hint judges closed on the merged top candidate; false judges it on
            // the top of the default-order list instead.
            if (predictions.hint == null || predictions.hint) {
                SuggestionCandidate suggestedWordInfo7 = allSuggestions.isEmpty() ? null : allSuggestions.first();
                if (suggestedWordInfo7 != null) {
                    closed = InferenceFlags.shouldBlockSuggestion(suggestedWordInfo7, s3, blockPotentially, blockPotentiallyOffensive, locale, autoCapRequest, isAllCaps, consecutiveApostrophes3);
                }
            } else {
                final SuggestionList suggestionList = suggestionResults2.toSuggestionList(SuggestionResults.DEFAULT_ORDER);
                final SuggestionCandidate suggestedWordInfo8 = suggestionList.isEmpty() ? null : suggestionList.first();
                final SuggestionCandidate suggestedWordInfo9 = allSuggestions.isEmpty() ? null : allSuggestions.first();
                int first = (suggestedWordInfo9 == null) ? 0 : suggestedWordInfo9.score;
                // Skips the check when the merged top already has the maximum score, since first +
                // 1 below would overflow.
                if (suggestedWordInfo8 != null && first < Integer.MAX_VALUE) {
                    closed = InferenceFlags.shouldBlockSuggestion(suggestedWordInfo8, s3, blockPotentially, blockPotentiallyOffensive, locale, autoCapRequest, isAllCaps, consecutiveApostrophes3);
                }
                // closed can only be true here when suggestedWordInfo8 is non-null. A copy scored
                // first + 1 is added so the original candidate is left untouched.
                if (closed && suggestedWordInfo8.score < first) {
                    final SuggestionCandidate suggestedWordInfo10 = new SuggestionCandidate(suggestedWordInfo8);
                    suggestedWordInfo10.score = first + 1;
                    allSuggestions.add(suggestedWordInfo10);
                }
            }
            allSuggestions.closed = closed;
        }

        final SuggestionCandidate suggestedWordInfo10 = allSuggestions.isEmpty() ? null : allSuggestions.first();
        final String mWord = (suggestedWordInfo10 == null) ? null : suggestedWordInfo10.word;

        final boolean isComplete = suggestedWordInfo10 != null && suggestedWordInfo10.complete;
        final boolean hasKindOf = suggestedWordInfo10 != null && suggestedWordInfo10.hasKind(7);
        String s6 = null;
        if (!allSuggestions.isEmpty()) {
            SuggestionCandidate lower = allSuggestions.first();
            if (lower != null) {
                final com.android.inputmethod.core.dictionary.internal.Dictionary dictionary = lower.dictionary;
                // A top candidate from the main_emoji dictionary is skipped, and the next
                // candidate is examined instead.
                if (dictionary != null && "main_emoji".equals(dictionary.mDictType)) {
                    lower = allSuggestions.higher(lower);
                }
                if (lower != null && lower.hasKind(3)) {
                    s6 = lower.word;
                }
            }
        }
        // True when the kind-3 top word differs from the trimmed typed word, or when a typed word
        // of two or more characters is not valid in the dictionary. The result is inverted into
        // the second constructor argument.
        final boolean b7 = (s6 != null && !s6.equals(s3)) || (s3.length() > 1 && !dictSession.containsValidWord(s3, inputRequest.isAutoCapitalized));
        final boolean autoCapRequest1 = isAutoCapRequest(inputRequest);
        final boolean allCapsRequest = isAllCapsRequest(inputRequest);
        if (!TextUtils.isEmpty(input)) {
            // The typed word enters with the maximum int score and the user-typed dictionary type;
            // it is skipped when the input is empty.
            allSuggestions.add(new SuggestionCandidate(input, "", Integer.MAX_VALUE, 0, com.android.inputmethod.core.dictionary.internal.Dictionary.DICTIONARY_USER_TYPED, -1, -1));
        }
        final ArrayList<SuggestionCandidate> list20 = new ArrayList<SuggestionCandidate>(allSuggestions);
        final int size2 = list20.size();
        // A snapshot is taken first because the list is cleared and refilled with re-cased copies.
        if (autoCapRequest1 || allCapsRequest || consecutiveApostrophes3 != 0) {
            allSuggestions.clear();
            for (int n57 = 0; n57 < size2; ++n57) {
                allSuggestions.add(CandidateAdjuster.adjust(list20.get(n57), locale, allCapsRequest, autoCapRequest1, consecutiveApostrophes2));
            }
        }
        final ArrayList list21 = (ArrayList) wordLists.get("main_emoji");


        // With emoji results and at least three candidates, the top three scores rotate: 300, 200,
        // 100 become 100, 300, 200 for the first, second and third.
        if (list21 != null && list21.size() > 0) {

            if (allSuggestions.size() >= 3) {

                final SuggestionCandidate firstCandidate = allSuggestions.pollFirst();
                final SuggestionCandidate secondCandidate = allSuggestions.pollFirst();
                final SuggestionCandidate thirdCandidate = allSuggestions.pollFirst();
                final int mScore = firstCandidate.score;
                final int mScore2 = secondCandidate.score;
                firstCandidate.score = thirdCandidate.score;
                secondCandidate.score = mScore;
                thirdCandidate.score = mScore2;
                allSuggestions.add(firstCandidate);
                allSuggestions.add(secondCandidate);
                allSuggestions.add(thirdCandidate);
            }
        }


        final ArrayList<SuggestionCandidate> list22 = new ArrayList<>(allSuggestions);
        final ArrayList list23 = new ArrayList(3);
        for (int n63 = 0; n63 < Math.min(3, ((list22).size())); ++n63) {
            list23.add(list22.get(n63).word.toLowerCase(locale));
        }
        input.getClass();

        com.android.inputmethod.core.dictionary.internal.Dictionary mainDictionary;
        final boolean b8;
        // Correction needs all of these: the settings filter on, b7, non-empty input, no digits,
        // at most one uppercase letter, input not set from a sequence, an available main
        // dictionary, a top candidate without kind 7, and closed already set.
        boolean correction = b8 = (deviceUtil != null && deviceUtil.isSuggestionFilterEnabled() && b7 && inputRequest.isNotEmpty() && !allSuggestions.isEmpty() && inputRequest.digitCount <= 0 && inputRequest.upperCaseCount <= 1 && !inputRequest.isSetFromSequence && (mainDictionary = dictSession.dictionaryGroup.getDictionary("main")) != null && mainDictionary.isAvailable() && !hasKindOf) && allSuggestions.closed;
        // When the complete top candidate equals the typed text ignoring case, the first two
        // entries swap so that correction does not just repeat the input.
        if (isComplete && correction && input.equalsIgnoreCase(mWord)) {
            if (list22.size() > 1) {
                final SuggestionCandidate suggestedWordInfo11 = list22.get(0);
                list22.set(0, list22.get(1));
                list22.set(1, suggestedWordInfo11);
            }
        }
        // The flags are the inverse of b7, the correction flag, false, and whether the request is
        // empty.
        return new SuggestionCandidates(list22, !b7, b8, false, !inputRequest.isNotEmpty(), n);
    }

    @Override
    public void onDestroy() { }
}
