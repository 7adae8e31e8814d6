/*
 * Accepts unnamed string and boolean values, returns a context for chaining, and allows a null
 * string.
 */
package data.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoderContext {

    @NonNull
    ValueEncoderContext addString(@Nullable String value) throws IOException;

    @NonNull
    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
