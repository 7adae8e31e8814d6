/*
 * Renders a ProbabilityInfo as text: "f=" and the probability, plus ",historicalInfo=" and
 * timestamp, level and count joined by colons when historical info is present, e.g.
 * "f=120,historicalInfo=500:1:3".
 */
package keyboard.util;

import com.android.inputmethod.latin.makedict.ProbabilityInfo;

public class ProbabilityInfoFormatter {

    public static String format(ProbabilityInfo info) {
        final StringBuilder sb = new StringBuilder();
        sb.append("f=" + info.mProbability);
        if (info.hasHistoricalInfo()) {
            sb.append(",historicalInfo=");
            sb.append(info.mTimestamp);
            sb.append(":");
            sb.append(info.mLevel);
            sb.append(":");
            sb.append(info.mCount);
        }
        return sb.toString();
    }
}
