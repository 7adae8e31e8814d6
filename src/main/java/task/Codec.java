/*
 * Two-way byte array transform; RequestConfig keeps one as its byte transformer.
 */
package task;

public interface Codec {

    byte[] encode(byte[] bytes);

    byte[] decode(byte[] bytes);
}
