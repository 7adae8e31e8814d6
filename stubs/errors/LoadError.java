// Stand-in for the load error of BidMachine's waterfall loader (not served): the error that a failed
// ad unit load is tracked and recorded with. It keeps the message and the failure that caused it.
package errors;

public final class LoadError {
    public final String message;
    public final Throwable cause;

    private LoadError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    /** The error for a load that failed with the given message and failure. */
    public static LoadError of(String message, Throwable cause) {
        return new LoadError(message, cause);
    }
}
