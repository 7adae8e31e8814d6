/*
 * Returns a Pair's first element as a String, or an empty string when the Pair or that element is
 * null; a non-String first element throws ClassCastException.
 */
package ads.extract;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * 返回{@link Pair}的第一个元素，Pair或元素为空时返回空字符串。
 */
public final class PairFirstExtractor implements Function1 {

    @Override
    public final Object invoke(Object val) {
        Pair ints=(Pair)val;
        String first;
        if (ints != null) {
            first = (String) ints.getFirst();
            if (first != null) {

                return first;
            }
        }

        return "";
    }
}
