/*
 * Function that casts each input to String and returns what a_2.b gives for it.
 */
package app.binding;

import java.util.function.Function;

public final class BindDataMapper implements Function {

    @Override
    public final Object apply(Object obj) {
        return com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.b((String) obj);
    }
}
