package keyboard.support;

import input.gesture.Gesture;
import input.gesture.IntList;

/**
 * The word last committed from the composing text: what was typed, what was committed in its
 * place, the separator after it, the word before it and its caps mode. While revertible, a
 * delete right after the commit puts the typed word back.
 */
public final class DictionaryConfig {

    /**
     * Shared instance with empty strings, a null previous word and caps mode 0. Its revertible
     * field is mutable, so a change to it is seen by every user of EMPTY.
     */
    public static final DictionaryConfig EMPTY = new DictionaryConfig(null, "", "", "", null, 0);

    public final String typedWord;
    public final String committedWord;
    public final String separator;
    /**
     * This is the only mutable field, and every constructor call starts it as true.
     */
    public boolean revertible;
    public final String prevWord;
    public final int capitalizedMode;

    public DictionaryConfig(Gesture gesture,
                            String typedWord, String committedWord, String separator, String prevWord,
                            int capitalizedMode) {

        // The gesture copies are built but not kept.
        IntList xs = new IntList(48);
        IntList ys = new IntList(48);
        IntList ids = new IntList(48);
        IntList times = new IntList(48);
        if (gesture != null) {
            xs.copyFrom(gesture.xs);
            ys.copyFrom(gesture.ys);
            ids.copyFrom(gesture.ids);
            times.copyFrom(gesture.times);
        }

        this.typedWord = typedWord;
        this.committedWord = committedWord;
        this.separator = separator;
        this.revertible = true;
        this.prevWord = prevWord;
        this.capitalizedMode = capitalizedMode;
    }

}
