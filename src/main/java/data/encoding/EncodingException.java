/*
 * Callers need not declare it; the second constructor also keeps an underlying cause.
 */
package data.encoding;

/**
 * Unchecked exception for encoding failures.
 */
public final class EncodingException extends RuntimeException {

    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
