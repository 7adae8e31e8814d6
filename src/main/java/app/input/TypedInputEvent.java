/*
 * Holds one input event: its type, text, output text and flags are fixed, while codePoint,
 * keyCode, x and y can be changed after creation. The constructor stamps the creation time from
 * the wall clock, and toString writes out every field.
 */
package app.input;

import text.StringConcat;

public final class TypedInputEvent {
    public final int type;
    public final String text;
    public final String outputText;
    public final int flags;
    public int codePoint;
    public int keyCode;
    public int x;
    public int y;

    /**
     * Set once from System.currentTimeMillis at construction; toString places it after "stamp=".
     */
    public final long timestamp;

    public TypedInputEvent(int type, String text, String outputText, int flags, int codePoint,
                           int keyCode, int x, int y) {
        this.type = type;
        this.text = text;
        this.flags = flags;
        this.codePoint = codePoint;
        this.keyCode = keyCode;
        this.x = x;
        this.y = y;
        this.outputText = outputText;
        timestamp = System.currentTimeMillis();
    }

    @Override
    public final String toString() {
        // StringConcat.concat gets the builder, the timestamp and the closing brace as separate
        // arguments.
        return StringConcat.concat(new StringBuilder("InputEvent{")
                .append("mType=").append(type)
                .append(", mOutputText='").append(outputText)
                .append("', mText=").append(text)
                .append(", mFlags=").append(flags)
                .append(", mCodePoint=").append(codePoint)
                .append(", mKeyCode=").append(keyCode)
                .append(", mX=").append(x)
                .append(", mY=").append(y)
                .append(", stamp="), timestamp, '}');
    }

}
