/*
 * Holds a fixed list of blocked words and phrases, and a HashSet copy of them for constant-time
 * lookup.
 */
package app.filter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class ProfanityFilter {
    public static ProfanityFilter instance = null;
    public final List<String> blockedWords = Arrays.asList("gook", "gooky", "greaseball", "chink", "chinkychinkey", "chinky eye", "chinky eyes", "jap", "spic", "spick", "porch monkey", "spook", "coon", "slut", "whore", "faggot", "ching chong", "christ killer", "jewbag", "guinea", "mick", "honkey", "darky", "darkie", "darkey", "zipperhead", "nip", "roundeye", "sand nigger", "squinty eye", "squinty eyes", "slanty eye", "slanty eyes", "nigger", "white trash", "fag hag", "cunt", "cunt face", "guido", "beaner", "cocksucker", "cock sucker", "bitchass", "mother fucker", "motherfucker", "tittie", "titty", "homo", "fuck", "fucking");
    /**
     * Set lookups match whole entries exactly and case-sensitively, so a multi-word phrase matches
     * only as one string with single spaces.
     */
    public final HashSet blockedWordSet = new HashSet(this.blockedWords);
}
