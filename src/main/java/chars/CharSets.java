package chars;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Small builders for the letter tables of the input rules: sets of characters or strings, maps
 * between characters paired by position, and the text of a list of characters.
 */
public final class CharSets {

    private CharSets() {
    }

    /**
     * Every character of chars, once each.
     */
    public static HashSet<Character> ofChars(String chars) {
        HashSet<Character> set = new HashSet<Character>(chars.length() * 2);
        for (int i = 0; i < chars.length(); i++) {
            set.add(chars.charAt(i));
        }
        return set;
    }

    /**
     * Every string of strings, once each.
     */
    public static HashSet<String> ofStrings(String[] strings) {
        HashSet<String> set = new HashSet<String>(strings.length * 2);
        Collections.addAll(set, strings);
        return set;
    }

    /**
     * Maps keys[i] to values[i]. Both arrays must have the same length.
     */
    public static HashMap<Character, Character> zip(char[] keys, char[] values) {
        if (keys.length != values.length) {
            throw new IllegalArgumentException("keys and values differ in length: " + keys.length + " != " + values.length);
        }
        HashMap<Character, Character> map = new HashMap<Character, Character>(keys.length * 2);
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }
        return map;
    }

    /**
     * A builder holding the characters in order, ready for more to be appended.
     */
    public static StringBuilder toBuilder(ArrayList<Character> characters) {
        StringBuilder builder = new StringBuilder(characters.size() + 4);
        for (Character c : characters) {
            builder.append(c.charValue());
        }
        return builder;
    }
}
