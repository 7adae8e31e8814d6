package ads.bridge;

import java.util.ArrayList;

/** Where an error of the bridge's scripts happened, for its report. */
public final class ErrorTrace {

    private ErrorTrace() {
    }

    /** The frames of one error, outermost first, one line each. */
    public abstract static class Pair2 {
        public final ArrayList records = new ArrayList();

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder();
            for (Object record : records) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(record);
            }
            return text.toString();
        }
    }
}
