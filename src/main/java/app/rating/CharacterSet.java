/*
 * Builds, once at class load, the 62 ASCII letters and digits in order (lowercase, uppercase,
 * digits), so an index from 0 to 61 picks one character.
 */
package app.rating;

import java.util.ArrayList;

public class CharacterSet {
    public static final ArrayList<Byte> alphanumerics;

    static {
        alphanumerics = new ArrayList<>();
        for (byte i = 'a'; i <= 'z'; i++) {
            alphanumerics.add(i);
        }
        for (byte i = 'A'; i <= 'Z'; i++) {
            alphanumerics.add(i);
        }
        for (byte i = '0'; i <= '9'; i++) {
            alphanumerics.add(i);
        }
    }
}
