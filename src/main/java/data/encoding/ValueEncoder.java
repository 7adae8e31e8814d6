/*
 * Fixes the encoding context to ValueEncoderContext, which writes unnamed values.
 */
package data.encoding;

public interface ValueEncoder<T> extends Encoder2<T, ValueEncoderContext> {
}
