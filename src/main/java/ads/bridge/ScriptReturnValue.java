package ads.bridge;

/** A name a script gives as written (such as a class name among a call's leading arguments); it evaluates to its text. */
public final class ScriptReturnValue extends ValueWrapper2 {
    public ScriptReturnValue(String text) {
        super(text);
    }
}
