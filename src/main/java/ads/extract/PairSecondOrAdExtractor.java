/*
 * Behaves in one of two ways chosen once by kind. Kind 0 returns a Pair's second element as a
 * String, or an empty string when the Pair or that element is null. Any other kind casts the
 * argument to Ej and returns whatever U7.a gives for it.
 */
package ads.extract;

import com.inmobi.media.Ej;
import com.inmobi.media.U7;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * kind为0时返回{@link Pair}的第二个元素(为空时返回空字符串)，否则交给{@link U7}处理。
 */
public final class PairSecondOrAdExtractor implements Function1 {

    public final int kind;

    public PairSecondOrAdExtractor(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object val) {
        switch (kind) {
            case 0:
                {
                    Pair pair = (Pair) val;
                    String second;
                    if (pair != null) {
                        second = (String) pair.getSecond();
                        if (second != null) {

                            return second;
                        }
                    }

                    return "";
                }
            default:
                // An argument that is not an Ej throws ClassCastException here.
                return U7.a((Ej) val);
        }
    }
}
