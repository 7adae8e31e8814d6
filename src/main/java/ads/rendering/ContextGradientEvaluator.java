/*
 * Acts as a Supplier of a fixed error text, as a five-int predicate, and as a builder of a Tink
 * serialization tagged with the RsaSsaPssPrivateKey type URL. The methods share no state, so they
 * can be called in any order. The two static helpers are pure integer arithmetic.
 */
package ads.rendering;

import app.di.Supplier;

import com.google.crypto.tink.internal.o0_2;

import java.security.GeneralSecurityException;

import wn.u0_2;
import wn.v0_2;

public class ContextGradientEvaluator implements Supplier, f7.a_2.a_3, com.google.crypto.tink.internal.g0_2.a_2{
    @Override
    public o0_2 h(mn.k_2 input) throws GeneralSecurityException {
        xn.t_2 key = (xn.t_2)input;
        wn.g0_2.a_2 serializedKeyBuilder = wn.g0_2.F();
        serializedKeyBuilder.k("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey");

        com.google.crypto.tink.shaded.protobuf.y_2.a_2 keyFormatBuilder = u0_2.E();
        v0_2 publicKeyProto = yn.m_2.c(key);
        // i() is called before each direct write to keyFormatBuilder.b, keeping the same
        // call-then-write pattern for all three fields: the public key proto, key.a and the
        // converted key.b_5.
        keyFormatBuilder.i();
        u0_2.y((u0_2) keyFormatBuilder.b,publicKeyProto);

        keyFormatBuilder.i();
        u0_2.z((u0_2) keyFormatBuilder.b,key.a);

        com.google.crypto.tink.shaded.protobuf.i_2.f_2 d = yn.m_2.b(key.b_5);
        keyFormatBuilder.i();
        u0_2.A((u0_2)keyFormatBuilder.b,d);
        // The built message is turned into a ByteString for the outer builder, and the value from
        // key.c passes through yn.m_2.g before o0_2.a wraps the result.
        serializedKeyBuilder.l(((u0_2)keyFormatBuilder.e()).toByteString());
        serializedKeyBuilder.j(yn.m_2.g.c(key.c));
        return o0_2.a(serializedKeyBuilder.e());
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // True only when id0..id2 are 67,79,77 with id3 77, or 77,76,76 with id3 84; majorVersion
        // 2 waives the id3 check, so (2,67,79,77,0) is true but (1,67,79,77,0) is false.
        if((id0==67&&id1==79&&id2==77&&(id3==77||majorVersion==2))||(id0==77&&id1==76&&id2==76&&(id3==84||majorVersion==2)))
            return true;
        else
            return false;
    }

    @Override
    public Object get() {
        return "ColorSource don't found. Can't create context gradient";
    }


    /**
     * Float.hashCode gives the float's raw bit pattern as an int, so (1.0f, 0, 1) yields
     * 1065353216; large products overflow silently.
     */
    public static int calculateSleepInterval(float interval, int period, int offset) {
        return (Float.hashCode(interval) + period) * offset;
    }

    /**
     * Example: (2, 3, 4, 5) gives (2*3+4)*5 = 50; int overflow wraps without any error.
     */
    public static int calculateSleepTime(int sleepTime, int maxSleepTime, int sleepTimeout, int step) {
        return (sleepTime * maxSleepTime + sleepTimeout) * step;
    }
}
