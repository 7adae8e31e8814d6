/*
 * Receives typed values keyed by field descriptors; each add method returns a context so calls can
 * be chained, and any of them may throw IOException.
 */
package data.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ObjectEncoderContext {

    @NonNull
    ObjectEncoderContext addDouble(@NonNull FieldDescriptor field, double value)
            throws IOException;

    @NonNull
    ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long value)
            throws IOException;

    @NonNull
    ObjectEncoderContext addInt(@NonNull FieldDescriptor field, int value)
            throws IOException;

    @NonNull
    ObjectEncoderContext addBoolean(@NonNull FieldDescriptor field, boolean value)
            throws IOException;

    /**
     * This is the only add method whose value may be null.
     */
    @NonNull
    ObjectEncoderContext addObject(@NonNull FieldDescriptor field, @Nullable Object value)
            throws IOException;
}
