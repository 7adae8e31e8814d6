/*
 * Applies one Telex keystroke to a Vietnamese word and returns the new word. The constructor fills
 * lookup tables: tone and vowel marks, legal initial and final consonants, vowel nuclei, and
 * nucleus-plus-coda pairs. addChar decomposes the word to NFD so every mark is its own char,
 * splits it with readOnset into onset, vowel run and coda, and records where each mark and vowel
 * sits. It checks that split against the tables, then adds, swaps or removes a mark or appends the
 * key as a letter, and recomposes the result to NFC. When a vowel key lands on a word that already
 * has a tone, addChar strips the tone and calls itself with the tone's key while the shared
 * reprocessing flag is set, so the tone is placed again on the new nucleus.
 */
package vn.syderix;

import chars.CharSets;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Thuật toán thêm ký tự khi gõ Telex tiếng Việt
 */
public final class VietnameseTelex {

    public static VietnameseTelex instance;

    /**
     * While true, addChar skips the vowel-nucleus and syllable-structure checks, so a tone can be
     * put back on an interim word; only the recursive call at the end of addChar sets it, and it
     * is cleared when that call returns.
     */
    public boolean reprocessing = false;

    /**
     * Chooses the tone position in glide clusters such as oa: true inserts the tone after the
     * first vowel letter (hòa), false after the second (hoà).
     */
    public final boolean modernTone;

    // tone marks
    public final HashSet toneMarks;
    /**
     * Maps the tone keys s, f, r, x, j, in that order, to the combining acute, grave, hook above,
     * tilde and dot below; addChar casts the looked-up values to Character.
     */
    public final HashMap keyToToneMark;
    /**
     * Reverse of keyToToneMark; addChar uses it to spot a repeated tone key and to find the key
     * that retypes a stripped tone.
     */
    public final HashMap toneMarkToKey;

    // letters
    public final HashSet vowelLetters;
    /**
     * Base vowels plus the combining circumflex, horn and breve, so readOnset treats those marks
     * as part of the vowel run; tone marks are not included, so they stop neither scan.
     */
    public final HashSet vowels;
    /**
     * The five tone marks plus the three vowel marks; the vowel scan stores the position of the
     * last of these as finalIndex, which 'z' removes when the word has no tone.
     */
    public final HashSet diacriticMarks;
    /**
     * Lower-case keys that addChar handles; any other key is appended to the word unchanged.
     */
    public final HashSet validLetters;

    // consonants
    public final HashSet initialConsonants;
    /**
     * A non-empty coda must equal one of these lower-case strings exactly, or the word is treated
     * as not a syllable.
     */
    public final HashSet finalConsonants;

    // word structure
    public final HashSet vowelEndingPairs;
    /**
     * Bare nuclei whose tone position is set by modernTone instead of the midpoint rule used for
     * other unmarked nuclei.
     */
    public final HashSet glideVowelClusters;
    /**
     * Lower-case decomposed nuclei without tone marks, each vowel mark following its base letter;
     * a word's vowel run must be one of these unless it is empty or reprocessing is set.
     */
    public final HashSet validVowelNuclei;

    /**
     * Builds every table from fixed lists; the mark-bearing strings are spelled with the combining
     * mark after its base letter so they compare equal to what addChar builds from an NFD word.
     */
    public VietnameseTelex(boolean modernTone) {
        this.modernTone = modernTone;

        // tone marks
        toneMarks = CharSets.ofChars("\u0301\u0300\u0309\u0303\u0323");
        keyToToneMark = CharSets.zip("sfrxj".toCharArray(), "\u0301\u0300\u0309\u0303\u0323".toCharArray());
        toneMarkToKey = CharSets.zip("\u0301\u0300\u0309\u0303\u0323".toCharArray(), "sfrxj".toCharArray());

        // letters
        CharSets.ofChars("aeiouy");
        vowelLetters = CharSets.ofChars("aeiouyw");
        vowels = CharSets.ofChars("aeiouy\u0302\u031b\u0306");
        diacriticMarks = CharSets.ofChars("\u0301\u0300\u0309\u0303\u0323\u0302\u031b\u0306");
        validLetters = CharSets.ofChars("frxjszaeowdiuycptmn");

        // consonants
        initialConsonants = CharSets.ofStrings(new String[]{
                "b", "c", "ch", "d", "\u0111", "g", "gh", "h", "k", "kh", "l", "m", "n",
                "ng", "ngh", "nh", "p", "ph", "q", "r", "s", "t", "th", "tr", "v", "x"
        });
        finalConsonants = CharSets.ofStrings(new String[]{"c", "ch", "p", "t", "m", "n", "ng", "nh"});

        // word structure
        HashSet endingPairs = new HashSet();
        // The nucleus a takes all eight final consonants in one call; a pair produced by several
        // calls is kept once by the set.
        addCombinations(endingPairs, new String[]{"a"}, new String[]{"c", "ng", "t", "n", "nh", "ch", "p", "m"});
        // These nuclei take the six codas c, ng, t, n, p, m from this call, but not ch or nh.
        addCombinations(endingPairs, new String[]{"a\u0302", "a\u0306", "e", "u\u031bo\u031b",
                "uo\u031b", "uo\u0302", "u\u031bo\u0302", "uo", "u\u031bo", "u",
                "e\u0302", "ie", "ie\u0302", "o", "o\u0302", "o\u031b"},
                new String[]{"c", "ng", "t", "n", "p", "m"});
        addCombinations(endingPairs, new String[]{"ye\u0302"}, new String[]{"t", "n", "m"});
        addCombinations(endingPairs, new String[]{"e\u0302", "e", "i"}, new String[]{"t", "n", "nh", "ch", "p", "m"});
        addCombinations(endingPairs, new String[]{
                "uo\u0302", "oa\u0306", "oa", "o\u031ba\u0306", "o\u031ba", "o\u0302a\u0306", "o\u0302a",
                "u\u031bo\u0302", "uo", "u\u031bo", "uo\u031b", "u\u031bo\u031b"
        }, new String[]{"c", "ng", "t", "n"});
        // These oa-type nuclei also close with ch or nh, as in oanh.
        addCombinations(endingPairs, new String[]{"oa\u0306", "oa", "o\u031ba\u0306", "o\u031ba",
                "o\u0302a\u03ab", "o\u0302a"}, new String[]{"ch", "nh"});
        // oo, ư and u take only c and ng from this call.
        addCombinations(endingPairs, new String[]{"oo", "u\u031b", "u"}, new String[]{"c", "ng"});
        endingPairs.add("u\u031bt");
        endingPairs.add("ut");
        endingPairs.add("yp");
        // Nuclei in this list close only with t or n, besides any codas they get from other calls.
        addCombinations(endingPairs, new String[]{
                "o\u031b", "oe", "o\u0302e", "o\u031be", "uye", "uye\u0302", "u\u031bye", "u\u031bye\u0302",
                "ua\u0302", "ua", "u\u031ba\u0306", "u\u031ba", "u\u031ba\u0302"
        }, new String[]{"t", "n"});
        endingPairs.add("o\u031bp");
        endingPairs.add("o\u0302p");
        endingPairs.add("op");
        endingPairs.add("o\u031bm");
        endingPairs.add("o\u0302m");
        endingPairs.add("om");
        addCombinations(endingPairs, new String[]{"ua\u0302", "ua", "u\u031ba\u0306", "u\u031ba", "u\u031ba\u0302"},
                new String[]{"ng"});
        // uy, uê and the related ư forms take nh and ch, as in huynh.
        addCombinations(endingPairs, new String[]{"uy", "ue\u0302", "ue", "u\u031by", "u\u031be\u0302", "u\u031be"},
                new String[]{"nh", "ch"});
        endingPairs.add("uyt");
        endingPairs.add("u\u031byt");
        vowelEndingPairs = endingPairs;

        glideVowelClusters = CharSets.ofStrings(new String[]{"oa", "oe", "oo", "uy", "oai", "oay", "oeo"});

        validVowelNuclei = CharSets.ofStrings(new String[]{
                "a", "e", "i", "o", "u", "y", "a\u0302", "e\u0302", "o\u0302", "a\u0306", "o\u031b", "u\u031b",
                "ia", "ua", "ai", "oi", "ui", "ao", "eo", "au", "iu", "ay", "oa", "oe", "oo", "uy", "uo\u031b",
                "uya", "u\u031ba", "oai", "o\u0302i", "o\u031bi", "u\u031bi", "oeo", "oao", "a\u0302u", "e\u0302u",
                "uyu", "u\u031bu", "a\u0302y", "oa\u0306", "ua\u0302", "ie\u0302", "ue\u0302", "uo\u0302",
                "uo\u0302i", "u\u031bo\u031b", "ye\u0302u", "uye\u0302", "ie\u0302u", "u\u031bo\u031bu", "u\u031bo\u031bi",
                "oay", "eu", "uo", "ye", "ie", "ue", "uu", "ieu", "ye\u0302", "uye", "uo\u0302", "u\u031bo", "uoi",
                "ua\u0306", "yeu", "u\u031bo\u0302", "uou", "a\u0306u", "a\u0306y", "o\u0302e", "o\u031ba", "u\u031boi",
                "u\u031bou"
        });
    }

    /**
     * Adds every prefix + suffix concatenation, prefixes in the outer loop; e.g. {"a"} with {"c",
     * "ng"} adds "ac" and "ang". An empty array on either side adds nothing.
     */
    public static void addCombinations(HashSet set, String[] prefixes, String[] suffixes) {
        for (String prefix : prefixes) {
            for (String suffix : suffixes) {
                set.add(prefix + suffix);
            }
        }
    }

    /**
     * Appends each char in lower case to the builder until the first char in vowels, returning
     * that index, or the list size when none is found. Tone marks are not in vowels, so they are
     * read as consonants. addChar uses it once for the onset and once for the coda; for the coda,
     * reaching the end shows no vowel follows the consonants.
     */
    public final int readOnset(ArrayList<Character> characters, int startIndex, StringBuilder onset) {
        int index = startIndex;
        while (index < characters.size() && !vowels.contains(Character.toLowerCase(characters.get(index)))) {
            onset.append(Character.toLowerCase(characters.get(index)));
            index++;
        }
        return index;
    }

    /**
     * Returns the word as it reads after the key is typed; currentWord is only consulted when w
     * removes the horn from a lone ư.
     */
    public final String addChar(char selectedKey, String originalWord, String currentWord) {
        // Blank input: w and W start the word with ư or Ư, any other key becomes the word itself.
        if (originalWord == null || originalWord.trim().length() == 0) {
            if (selectedKey == 'w') {
                return "\u01b0";
            } else if (selectedKey == 'W') {
                return "\u01af";
            } else {
                return "" + selectedKey;
            }
        }
        // Checked in lower case, so upper-case Telex keys are handled the same way and keep their
        // case where they are inserted as letters.
        if (!validLetters.contains(Character.toLowerCase(selectedKey))) {
            return originalWord + selectedKey;
        }

        // NFD splits each precomposed letter into base plus combining marks, e.g. ế into e,
        // U+0302, U+0301, so marks can be found, swapped and removed by index; the list is
        // recomposed with NFC before any edited result is returned.
        char[] decomposedChars = Normalizer.normalize(originalWord, Normalizer.Form.NFD).toCharArray();
        ArrayList<Character> workingChars = new ArrayList<Character>(decomposedChars.length);
        for (char c : decomposedChars) {
            workingChars.add(c);
        }

        // All three parts are built in lower case; vowelsPart holds vowel letters and vowel marks
        // but never the tone, and stays empty when the onset is rejected.
        String onset = "";
        String vowelsPart = "";
        String coda = "";
        boolean structureValid = false;

        // index of the last tone or vowel mark
        int finalIndex = -1;
        // Each index starts at -1 for "not seen". hornIndex holds the first horn and secondIndex a
        // second one, as in ươ where the first sits on u and the second on o.
        int breveIndex = -1;
        int circumflexIndex = -1;
        int hornIndex = -1;
        int secondIndex = -1;
        int toneIndex = -1;
        int uIndex = -1;
        // A second a, e or o sets its index to workingChars.size(), which no char occupies; the
        // key handlers read that as "more than one" and just append the key. uIndex keeps the
        // first u.
        int aIndex = -1;
        int oIndex = -1;
        int eIndex = -1;

        if (workingChars.size() == 0) {
            structureValid = true;
        } else {
            StringBuilder onsetBuilder = new StringBuilder();
            int i = 0;
            // Only a lower-case q whose next char is not u rejects the onset before reading; a
            // rejected onset leaves structureValid false, so the key is appended as typed.
            boolean onsetValid = workingChars.size() < 2 || workingChars.get(0) != 'q' || workingChars.get(1) == 'u';
            if (onsetValid) {
                i = readOnset(workingChars, 0, onsetBuilder);
                onset = onsetBuilder.toString();
                // The onset must be empty or an exact entry of initialConsonants: "ngh" passes,
                // "bl" does not.
                onsetValid = onset.length() == 0 || initialConsonants.contains(onset);
            }
            if (!onsetValid) {
                // "q" without "u" or an unknown initial consonant
                onset = "";
            } else {
                StringBuilder vowelBuilder = new StringBuilder();
                // The vowel run starts where the onset stopped and takes vowel letters, vowel
                // marks and tone marks, ending at the first other char, which begins the coda.
                for (; i < workingChars.size(); i++) {
                    if (vowels.contains(Character.toLowerCase(workingChars.get(i))) || toneMarks.contains(workingChars.get(i))) {
                        char current = Character.toLowerCase(workingChars.get(i));
                        if (diacriticMarks.contains(current)) {
                            if (current == '\u0306') {
                                breveIndex = i;
                            } else if (current == '\u031b') {
                                if (hornIndex == -1) {
                                    hornIndex = i;
                                } else {
                                    secondIndex = i;
                                }
                            } else if (current == '\u0302') {
                                circumflexIndex = i;
                            }
                            // finalIndex ends at the last mark of any kind in the run, tones
                            // included.
                            finalIndex = i;
                        }
                        // Tone marks stay out of vowelBuilder, so vowelsPart matches the tables
                        // whatever tone the word carries.
                        if (!toneMarks.contains(current)) {
                            switch (current) {
                                case 'a':
                                    if (aIndex == -1) {
                                        aIndex = i;
                                    } else {
                                        aIndex = workingChars.size();
                                    }
                                    break;
                                case 'e':
                                    if (eIndex == -1) {
                                        eIndex = i;
                                    } else {
                                        eIndex = workingChars.size();
                                    }
                                    break;
                                case 'i':
                                    // After onset g, an i at index 1 joins the onset as gi and is
                                    // not counted as a vowel, so "gia" has nucleus a; the continue
                                    // skips both the append and the index bookkeeping.
                                    if (onset.equals("g") && i == 1) {
                                        onset += "i";
                                        continue;
                                    }
                                    break;
                                case 'o':
                                    if (oIndex == -1) {
                                        oIndex = i;
                                    } else {
                                        oIndex = workingChars.size();
                                    }
                                    break;
                                case 'u':
                                    // The same holds for qu: "qua" has onset qu and nucleus a, so
                                    // vowelEndingPairs and validVowelNuclei see only what follows
                                    // the u.
                                    if (onset.equals("q") && i == 1) {
                                        onset += "u";
                                        continue;
                                    }
                                    if (uIndex == -1) {
                                        uIndex = i;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            vowelBuilder.append(current);
                        } else {
                            // When several tone marks are present, the last one seen is the one
                            // recorded.
                            toneIndex = i;
                        }
                    } else {
                        break;
                    }
                }

                vowelsPart = vowelBuilder.toString();
                // A vowel run outside validVowelNuclei clears all parts and makes the key be
                // appended raw, unless reprocessing is set.
                if (reprocessing || vowelsPart.length() <= 0 || validVowelNuclei.contains(vowelsPart)) {
                    StringBuilder suffixBuilder = new StringBuilder();
                    // Everything after the vowel run must be consonants; if a vowel follows them
                    // the word is not one syllable and structureValid stays false.
                    if (readOnset(workingChars, i, suffixBuilder) == workingChars.size()) {
                        String suffix = suffixBuilder.toString();
                        String remainder = vowelsPart + suffix;
                        boolean codaValid = true;
                        if (suffix.length() > 0) {
                            if (!finalConsonants.contains(suffix)) {
                                codaValid = false;
                            } else {
                                // A coda is accepted only as part of a listed pair with the
                                // nucleus, e.g. "an"; with no coda a known nucleus alone is
                                // enough.
                                structureValid = vowelEndingPairs.contains(remainder);
                                coda = suffix;
                            }
                        } else {
                            structureValid = true;
                        }
                        if (!codaValid) {
                            coda = "";
                            structureValid = false;
                        } else if (onset.equals("qu")) {
                            if (structureValid) {
                                switch (remainder) {
                                    case "yp":
                                    case "a\u0302c":
                                    case "a\u0302m":
                                    case "a\u0302p":
                                    case "e\u0302m":
                                    case "e\u0302n":
                                    case "e\u0302p":
                                    case "e\u0302t":
                                        structureValid = false;
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                switch (remainder) {
                                    case "yen":
                                    case "yet":
                                    case "ynh":
                                    case "ye\u0302n":
                                    case "ye\u0302t":
                                        structureValid = true;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    } else {
                        coda = "";
                        structureValid = false;
                    }
                } else {
                    vowelsPart = "";
                    coda = "";
                    structureValid = false;
                }
            }
        }

        // Only a well-formed syllable, or a word being retyped, is edited; anything else reaches
        // the final else and gets the key appended as typed.
        if (reprocessing || structureValid) {
            // NFD orders the dot below before above marks such as the breve and circumflex, so ậ
            // arrives as a, U+0323, U+0302; swapping puts the vowel mark straight after its
            // letter, and the index shifts keep both positions matching the list.
            if (toneIndex != -1 && workingChars.get(toneIndex) == '\u0323' && toneIndex != workingChars.size() - 1
                    && (workingChars.get(toneIndex + 1) == '\u0306' || workingChars.get(toneIndex + 1) == '\u0302')) {
                Character toneMark = workingChars.get(toneIndex);
                workingChars.set(toneIndex, workingChars.get(toneIndex + 1));
                workingChars.set(toneIndex + 1, toneMark);
                switch (workingChars.get(toneIndex)) {
                    case '\u0306':
                        breveIndex--;
                        break;
                    case '\u0302':
                        circumflexIndex--;
                        break;
                    default:
                        break;
                }
                toneIndex++;
            }

            // In gi with a tone right after the i (gì), only a, e or u may follow: the key takes
            // the tone's slot and the tone moves to the end, so gì + a gives g, i, a, grave, which
            // NFC makes già. Any other key is appended raw, and this returns before the retyping
            // step.
            if (onset.equals("gi") && toneIndex == 2) {
                if (Character.toLowerCase(selectedKey) == 'a' || Character.toLowerCase(selectedKey) == 'e' || Character.toLowerCase(selectedKey) == 'u') {
                    Character toneMark = workingChars.get(toneIndex);
                    workingChars.set(toneIndex, selectedKey);
                    workingChars.add(toneMark);
                    return Normalizer.normalize(CharSets.toBuilder(workingChars).toString(), Normalizer.Form.NFC);
                }
                return originalWord + selectedKey;
            }

            switch (Character.toLowerCase(selectedKey)) {
                case 'c':
                case 'm':
                case 'n':
                case 'p':
                case 't':
                    // After ưo with no coda, a final consonant completes ơ: ưó + t appends a horn,
                    // then a copy of the tone, then drops the old tone, leaving u, horn, o, horn,
                    // acute, and t is added to give ướt.
                    if (vowelsPart.equals("u\u031bo") && coda.length() == 0) {
                        workingChars.add(Character.valueOf('\u031b'));
                        if (toneIndex != -1) {
                            workingChars.add(workingChars.get(toneIndex));
                            workingChars.remove(toneIndex);
                        }
                    }
                    workingChars.add(Character.valueOf(selectedKey));
                    break;

                case 'i':
                case 'u':
                    // Likewise ưo + i gives ươi: the horn goes right after the o, ahead of any
                    // tone, and the retyping step then places the tone again.
                    if (coda.length() == 0 && vowelsPart.equals("u\u031bo")) {
                        workingChars.add(++oIndex, Character.valueOf('\u031b'));
                    }
                    workingChars.add(Character.valueOf(selectedKey));
                    break;

                case 'd':
                    // A lone d or D becomes đ or Đ; d typed on a lone đ undoes the stroke and
                    // keeps both letters, so đ + d gives dd.
                    if (workingChars.size() == 1) {
                        switch (workingChars.get(0)) {
                            case 'D':
                                workingChars.set(0, '\u0110');
                                break;
                            case 'd':
                                workingChars.set(0, '\u0111');
                                break;
                            case '\u0110':
                                workingChars.set(0, 'D');
                                workingChars.add(Character.valueOf(selectedKey));
                                break;
                            case '\u0111':
                                workingChars.set(0, 'd');
                                workingChars.add(Character.valueOf(selectedKey));
                                break;
                            default:
                                workingChars.add(Character.valueOf(selectedKey));
                                break;
                        }
                    } else if (onset.length() == 1) {
                        if (workingChars.get(0) == 'd') {
                            workingChars.set(0, '\u0111');
                        } else if (workingChars.get(0) == 'D') {
                            workingChars.set(0, '\u0110');
                        } else {
                            workingChars.add(Character.valueOf(selectedKey));
                        }
                    } else {
                        workingChars.add(Character.valueOf(selectedKey));
                    }
                    break;

                case 'a':
                    // The mark logic below only runs when the word has exactly one a.
                    if (aIndex != -1 && aIndex != workingChars.size()) {
                        // A circumflex already present is removed and the key added as a letter,
                        // so â + a gives aa.
                        if (circumflexIndex != -1) {
                            workingChars.remove(circumflexIndex);
                            workingChars.add(Character.valueOf(selectedKey));
                        } else if (coda.length() > 0) {
                            // With a coda: ua before ng, t or n gains a circumflex, ă becomes â,
                            // and a lone a before codas other than ch and nh gains one (an + a
                            // gives ân); otherwise a is appended.
                            if (vowelsPart.equals("ua") && (coda.equals("ng") || coda.equals("t") || coda.equals("n"))) {
                                workingChars.add(aIndex + 1, Character.valueOf('\u0302'));
                            } else if (breveIndex != -1) {
                                workingChars.set(breveIndex, '\u0302');
                            } else if (vowelsPart.length() == 1 && !coda.equals("ch") && !coda.equals("nh")) {
                                workingChars.add(aIndex + 1, Character.valueOf('\u0302'));
                            } else {
                                workingChars.add(Character.valueOf(selectedKey));
                            }
                        } else {
                            // Without coda: a, au and ay gain a circumflex after the a; ua has it
                            // appended at the end; ă, ău and ăy swap the breve for it; ưa becomes
                            // uâ, with the circumflex appended before the earlier horn is removed
                            // so the removal cannot shift it.
                            switch (vowelsPart) {
                                case "a":
                                case "au":
                                case "ay":
                                    workingChars.add(aIndex + 1, Character.valueOf('\u0302'));
                                    break;
                                case "ua":
                                    workingChars.add(Character.valueOf('\u0302'));
                                    break;
                                case "a\u0306":
                                case "a\u0306u":
                                case "a\u0306y":
                                    workingChars.set(breveIndex, '\u0302');
                                    break;
                                case "u\u031ba":
                                    workingChars.add(Character.valueOf('\u0302'));
                                    workingChars.remove(hornIndex);
                                    break;
                                default:
                                    workingChars.add(Character.valueOf(selectedKey));
                                    break;
                            }
                        }
                    } else {
                        workingChars.add(Character.valueOf(selectedKey));
                    }
                    break;

                case 'o':
                    // The mark logic below only runs when the word has exactly one o.
                    if (oIndex != -1 && oIndex != workingChars.size()) {
                        // ô + o gives oo by removing the circumflex, except in ôa and ôe, which go
                        // on to the branches below.
                        if (circumflexIndex != -1 && !vowelsPart.equals("o\u0302a") && !vowelsPart.equals("o\u0302e")) {
                            workingChars.remove(circumflexIndex);
                            workingChars.add(Character.valueOf(selectedKey));
                        } else if (coda.length() > 0) {
                            // With a coda, on becomes ôn by inserting after the o, and ơn becomes
                            // ôn by overwriting the horn, which sits right after the o.
                            if (vowelsPart.equals("o")) {
                                workingChars.add(++oIndex, Character.valueOf('\u0302'));
                            } else if (vowelsPart.equals("o\u031b")) {
                                workingChars.set(++oIndex, '\u0302');
                            } else {
                                switch (coda) {
                                    case "ng":
                                    case "c":
                                    case "n":
                                    case "t":
                                    case "m":
                                        // Before these codas uo, ưo, ươ and uơ all become uô. For
                                        // ưo the circumflex is inserted after the o before the
                                        // horn after the u is removed, since removing first would
                                        // shift the o. For ươ the second horn is overwritten, then
                                        // the first is removed.
                                        switch (vowelsPart) {
                                            case "uo":
                                                workingChars.add(++oIndex, Character.valueOf('\u0302'));
                                                break;
                                            case "u\u031bo":
                                                workingChars.add(++oIndex, Character.valueOf('\u0302'));
                                                workingChars.remove(hornIndex);
                                                break;
                                            case "u\u031bo\u031b":
                                                workingChars.set(secondIndex, '\u0302');
                                                workingChars.remove(hornIndex);
                                                break;
                                            case "uo\u031b":
                                                workingChars.set(hornIndex, '\u0302');
                                                break;
                                            default:
                                                workingChars.add(Character.valueOf(selectedKey));
                                                break;
                                        }
                                        break;
                                    default:
                                        workingChars.add(Character.valueOf(selectedKey));
                                        break;
                                }
                            }
                        } else {
                            // Without coda the same rewrites apply to the listed nuclei, and ôa or
                            // ôe + o drop the circumflex and append o, so ôa + o gives oao.
                            switch (vowelsPart) {
                                case "o":
                                case "oi":
                                case "uo":
                                case "uoi":
                                    workingChars.add(++oIndex, Character.valueOf('\u0302'));
                                    break;
                                case "o\u031b":
                                case "uo\u031b":
                                case "o\u031bi":
                                case "uo\u031bi":
                                    workingChars.set(hornIndex, '\u0302');
                                    break;
                                case "o\u0302a":
                                case "o\u0302e":
                                    workingChars.add(Character.valueOf(selectedKey));
                                    workingChars.remove(circumflexIndex);
                                    break;
                                case "u\u031bo":
                                case "u\u031boi":
                                    workingChars.add(++oIndex, Character.valueOf('\u0302'));
                                    workingChars.remove(hornIndex);
                                    break;
                                case "u\u031bo\u031b":
                                case "u\u031bo\u031bi":
                                    workingChars.set(secondIndex, '\u0302');
                                    workingChars.remove(hornIndex);
                                    break;
                                default:
                                    workingChars.add(Character.valueOf(selectedKey));
                                    break;
                            }
                        }
                    } else {
                        workingChars.add(Character.valueOf(selectedKey));
                    }
                    break;

                case 'e':
                    // The mark logic below only runs when the word has exactly one e.
                    if (eIndex != -1 && eIndex != workingChars.size()) {
                        // ê + e gives ee: the circumflex right after the e is removed and the key
                        // appended.
                        if (eIndex != workingChars.size() - 1 && workingChars.get(eIndex + 1) == '\u0302') {
                            workingChars.remove(circumflexIndex);
                            workingChars.add(Character.valueOf(selectedKey));
                        } else {
                            if (coda.length() > 0) {
                                // With a coda, ê is made only in these cases: e before codas other
                                // than c and ng (en gives ên); oe or uye before t or n; qu + ye
                                // before t or n; ie before codas other than ch and nh (tien gives
                                // tiên); ue before ch or nh. Otherwise e is appended.
                                if (vowelsPart.equals("e") && !coda.equals("c") && !coda.equals("ng")
                                        || (vowelsPart.equals("oe") || vowelsPart.equals("uye")) && (coda.equals("t") || coda.equals("n"))
                                        || onset.equals("qu") && vowelsPart.equals("ye") && (coda.equals("t") || coda.equals("n"))
                                        || vowelsPart.equals("ie") && !coda.equals("ch") && !coda.equals("nh")
                                        || vowelsPart.equals("ue") && (coda.equals("ch") || coda.equals("nh"))) {
                                    workingChars.add(eIndex + 1, Character.valueOf('\u0302'));
                                } else {
                                    workingChars.add(Character.valueOf(selectedKey));
                                }
                            } else {
                                // Without coda these nuclei gain a circumflex right after the e,
                                // e.g. ieu gives iêu.
                                switch (vowelsPart) {
                                    case "uye":
                                    case "ieu":
                                    case "ie":
                                    case "e":
                                    case "ye":
                                    case "eu":
                                    case "yeu":
                                    case "ue":
                                        workingChars.add(eIndex + 1, Character.valueOf('\u0302'));
                                        break;
                                    default:
                                        workingChars.add(Character.valueOf(selectedKey));
                                        break;
                                }
                            }
                        }
                    } else {
                        workingChars.add(Character.valueOf(selectedKey));
                    }
                    break;

                case 'f':
                case 'r':
                case 'x':
                    // After the codas c, ch, p and t, f, r and x are appended as letters, while s
                    // and j are still placed as tones.
                    if (coda.equals("c") || coda.equals("ch") || coda.equals("p") || coda.equals("t")) {
                        return originalWord + selectedKey;
                    }
                    // fall through
                case 's':
                case 'j': {
                    // A tone needs a vowel, except gi alone, which carries it on its i.
                    if (vowelsPart.length() == 0 && !onset.equals("gi")) {
                        return originalWord + selectedKey;
                    }
                    // Typing the current tone's key again removes the tone and appends the key as
                    // a letter, so á + s gives as.
                    if (toneIndex != -1 && ((Character) toneMarkToKey.get(workingChars.get(toneIndex))).charValue()
                            == Character.toLowerCase(selectedKey)) {
                        // the same tone key again removes the tone and keeps the key as a letter
                        workingChars.remove(toneIndex);
                        return Normalizer.normalize(CharSets.toBuilder(workingChars).append(selectedKey).toString(),
                                Normalizer.Form.NFC);
                    }
                    // An existing tone is replaced in place; otherwise the first matching case
                    // sets the position. These are: after the i of gi, then after a breve,
                    // circumflex, second horn or horn, so a marked vowel carries the tone.
                    Character toneMark = (Character) keyToToneMark.get(Character.toLowerCase(selectedKey));
                    if (toneIndex != -1) {
                        workingChars.set(toneIndex, toneMark);
                    } else if (vowelsPart.length() == 0 && onset.equals("gi")) {
                        workingChars.add(2, toneMark);
                    } else if (breveIndex != -1) {
                        workingChars.add(++breveIndex, toneMark);
                    } else if (circumflexIndex != -1) {
                        workingChars.add(++circumflexIndex, toneMark);
                    } else if (secondIndex != -1) {
                        workingChars.add(secondIndex + 1, toneMark);
                    } else if (hornIndex != -1) {
                        workingChars.add(hornIndex + 1, toneMark);
                    } else {
                        // With no vowel mark, positions are counted from the end of the onset,
                        // whose length equals its number of chars.
                        int toneInsertIndex = onset.length();
                        // For hoa + f the onset h has length 1: with modernTone the tone is
                        // inserted at 2, after the o (hòa), otherwise at 3, after the a (hoà).
                        if (glideVowelClusters.contains(vowelsPart)) {
                            if (modernTone) {
                                workingChars.add(toneInsertIndex + 1, toneMark);
                            } else {
                                workingChars.add(toneInsertIndex + 2, toneMark);
                            }
                        } else {
                            // Otherwise the tone follows vowel number (1 + n) / 2 with integer
                            // division: a lone vowel takes it, two vowels put it on the first (hai
                            // + s gives hái), three on the middle (ieu + s gives iéu).
                            workingChars.add(toneInsertIndex + (1 + vowelsPart.length()) / 2, toneMark);
                        }
                    }
                    break;
                }

                case 'w':
                    // With no vowel and a first char other than q or Q, w adds ư in the key's
                    // case, so tr + w gives trư.
                    if (vowelsPart.length() == 0 && Character.toLowerCase(workingChars.get(0)) != 'q') {
                        if (selectedKey == 'w') {
                            workingChars.add(Character.valueOf('u'));
                        } else {
                            workingChars.add(Character.valueOf('U'));
                        }
                        workingChars.add(Character.valueOf('\u031b'));
                        break;
                    }
                    // A breve is undone by another w: ă + w gives aw.
                    if (breveIndex != -1) {
                        workingChars.remove(breveIndex);
                        workingChars.add(Character.valueOf(selectedKey));
                        break;
                    }
                    // A horn is undone the same way on ơ, ơi, ưi and ưu, so ơ + w gives ow.
                    switch (vowelsPart) {
                        case "o\u031b":
                        case "o\u031bi":
                        case "u\u031bi":
                        case "u\u031bu":
                            workingChars.remove(hornIndex);
                            workingChars.add(Character.valueOf(selectedKey));
                            break;
                        case "u\u031b":
                            workingChars.remove(hornIndex);
                            // For a lone ư the horn is removed. When currentWord has no u in
                            // either case and there is no tone, the bare u becomes w or W matching
                            // its case; otherwise w is appended. uIndex lies before hornIndex, so
                            // the removal leaves it valid.
                            if (!currentWord.toLowerCase().contains("u") && toneIndex == -1) {
                                if (workingChars.get(uIndex) == 'u') {
                                    workingChars.set(uIndex, 'w');
                                } else {
                                    workingChars.set(uIndex, 'W');
                                }
                            } else {
                                workingChars.add(Character.valueOf(selectedKey));
                            }
                            break;
                        case "u\u031bo\u031b":
                        case "u\u031bo\u031bi":
                        case "u\u031bo\u031bu":
                            // Removing the later horn first keeps hornIndex pointing at the
                            // earlier one.
                            workingChars.remove(secondIndex);
                            workingChars.remove(hornIndex);
                            workingChars.add(Character.valueOf(selectedKey));
                            break;
                        default:
                            // â + w gives ă. With a coda, u before c, ng or t takes a horn (ung
                            // gives ưng), and o or ô before codas other than c and ng become ơ.
                            // Unless the coda is ch or nh, a and oa take a breve (an gives ăn),
                            // and the uo clusters become ươ.
                            if (vowelsPart.equals("a\u0302")) {
                                workingChars.set(circumflexIndex, '\u0306');
                            } else if (coda.length() != 0) {
                                if (vowelsPart.equals("u") && (coda.equals("c") || coda.equals("ng") || coda.equals("t"))) {
                                    workingChars.add(uIndex + 1, Character.valueOf('\u031b'));
                                } else if (!coda.equals("c") && !coda.equals("ng") && vowelsPart.equals("o")) {
                                    workingChars.add(++oIndex, Character.valueOf('\u031b'));
                                } else if (!coda.equals("c") && !coda.equals("ng") && vowelsPart.equals("o\u0302")) {
                                    workingChars.set(circumflexIndex, '\u031b');
                                } else if (!coda.equals("ch") && !coda.equals("nh")) {
                                    switch (vowelsPart) {
                                        case "a":
                                        case "oa":
                                            workingChars.add(aIndex + 1, Character.valueOf('\u0306'));
                                            break;
                                        // The o's horn goes in first at oIndex + 1; the u's horn
                                        // then goes in at oIndex, still just after the u, so u, o,
                                        // n becomes u, horn, o, horn, n.
                                        case "uo":
                                            workingChars.add(oIndex + 1, Character.valueOf('\u031b'));
                                            workingChars.add(oIndex, Character.valueOf('\u031b'));
                                            break;
                                        case "uo\u0302":
                                            workingChars.set(circumflexIndex, '\u031b');
                                            workingChars.add(uIndex + 1, Character.valueOf('\u031b'));
                                            break;
                                        case "uo\u031b":
                                            workingChars.add(uIndex + 1, Character.valueOf('\u031b'));
                                            break;
                                        case "o\u031ba":
                                            workingChars.add(aIndex + 1, Character.valueOf('\u0306'));
                                            // ơa with a coda becomes oă: the breve is added after
                                            // the a before the earlier horn is removed.
                                            workingChars.remove(hornIndex);
                                            break;
                                        case "u\u031bo":
                                            workingChars.add(++oIndex, Character.valueOf('\u031b'));
                                            break;
                                        default:
                                            workingChars.add(Character.valueOf(selectedKey));
                                            break;
                                    }
                                } else {
                                    workingChars.add(Character.valueOf(selectedKey));
                                }
                            } else {
                                // Without coda, a and oa take a breve, the o-based nuclei take a
                                // horn on o, and the u-based ones on u. uo takes both horns unless
                                // the onset is h, q or th, where only the o is marked (huơ). uô
                                // swaps its circumflex for a horn and adds one on u, ôi becomes
                                // ơi, and ơa becomes oă.
                                switch (vowelsPart) {
                                    case "a":
                                    case "oa":
                                        workingChars.add(aIndex + 1, Character.valueOf('\u0306'));
                                        break;
                                    case "o":
                                    case "oi":
                                    case "u\u031bo":
                                    case "u\u031boi":
                                    case "u\u031bou":
                                        workingChars.add(++oIndex, Character.valueOf('\u031b'));
                                        break;
                                    case "u":
                                    case "ua":
                                    case "uu":
                                    case "uo\u031b":
                                    case "uo\u031bi":
                                    case "uo\u031bu":
                                        workingChars.add(uIndex + 1, Character.valueOf('\u031b'));
                                        break;
                                    case "uo":
                                        if (onset.equals("h") || onset.equals("q") || onset.equals("th")) {
                                            workingChars.add(++oIndex, Character.valueOf('\u031b'));
                                        } else {
                                            workingChars.add(++oIndex, Character.valueOf('\u031b'));
                                            workingChars.add(uIndex + 1, Character.valueOf('\u031b'));
                                        }
                                        break;
                                    case "uoi":
                                    case "uou":
                                        workingChars.add(oIndex + 1, Character.valueOf('\u031b'));
                                        workingChars.add(oIndex, Character.valueOf('\u031b'));
                                        break;
                                    case "uo\u0302":
                                    case "uo\u0302i":
                                    case "uo\u0302u":
                                        workingChars.set(circumflexIndex, '\u031b');
                                        workingChars.add(uIndex + 1, Character.valueOf('\u031b'));
                                        break;
                                    case "o\u0302i":
                                        workingChars.set(circumflexIndex, '\u031b');
                                        break;
                                    case "o\u031ba":
                                        workingChars.add(aIndex + 1, Character.valueOf('\u0306'));
                                        workingChars.remove(hornIndex);
                                        break;
                                    default:
                                        workingChars.add(Character.valueOf(selectedKey));
                                        break;
                                }
                            }
                            break;
                    }
                    break;

                case 'y':
                    workingChars.add(Character.valueOf(selectedKey));
                    break;

                case 'z':
                    // z removes the tone if there is one, else the last vowel mark of the run (â +
                    // z gives a); with neither, it is appended.
                    if (toneIndex != -1) {
                        workingChars.remove(toneIndex);
                    } else if (finalIndex != -1) {
                        workingChars.remove(finalIndex);
                    } else {
                        return originalWord + selectedKey;
                    }
                    break;

                default:
                    break;
            }
        } else {
            // Words that are not a valid syllable, and are not being retyped, just get the key
            // appended.
            return originalWord + selectedKey;
        }

        // a new vowel may move the tone: take it off and type it again
        if (toneIndex != -1 && vowelLetters.contains(Character.toLowerCase(selectedKey))) {
            // The scan looks for the first tone mark anywhere in the list, since the handlers
            // above may have shifted it away from toneIndex.
            int toneVowelIndex;
            for (toneVowelIndex = 0; !toneMarks.contains(workingChars.get(toneVowelIndex)); toneVowelIndex++) {}
            Character toneMark = workingChars.remove(toneVowelIndex);
            // The stripped word is recomposed and passed back in with the tone's key; reprocessing
            // lets that call place the tone even if the new vowel run is not yet a listed nucleus,
            // and it is cleared once the call returns. Example: mú + a first gives m, u, acute, a;
            // the acute is removed and mua retyped with s; ua has two vowels, so the tone lands on
            // the u, giving múa.
            reprocessing = true;
            String result = addChar(((Character) toneMarkToKey.get(toneMark)).charValue(),
                    Normalizer.normalize(CharSets.toBuilder(workingChars).toString(), Normalizer.Form.NFC),
                    currentWord);
            reprocessing = false;
            return result;
        }
        // NFC merges base letters and marks back into precomposed letters wherever Unicode has
        // them.
        return Normalizer.normalize(CharSets.toBuilder(workingChars).toString(), Normalizer.Form.NFC);
    }
}
