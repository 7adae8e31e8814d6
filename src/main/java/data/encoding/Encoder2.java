package data.encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Encodes input objects into the output through the {@code ctx} context.
 */
public interface Encoder2<TValue, TContext> {

    /**
     * Both arguments are non-null; write failures surface as IOException.
     */
    void encode(@NonNull TValue value, @NonNull TContext ctx) throws IOException;
}
