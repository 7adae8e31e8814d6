/*
 * Fixes the encoding context to ObjectEncoderContext, which writes named fields.
 */
package data.encoding;

public interface ObjectEncoder<T> extends Encoder2<T, ObjectEncoderContext> {
}
