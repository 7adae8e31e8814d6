package ads.bridge;

/**
 * An error of the bridge's scripts that is reported with its trace: {@link #report} hands it to
 * {@link StringUtils#report} under the session's key, once per kind and message.
 */
public abstract class ReportableException extends RuntimeException {
    public final ErrorTrace.Pair2 trace;

    public ReportableException(String message, ErrorTrace.Pair2 trace, Throwable cause) {
        super(message, cause);
        this.trace = trace;
    }

    /** The kind of error, named in the report. */
    public abstract String getType();

    public final void report(String sessionKey) {
        String message = getMessage();
        String key = getType() + Integer.toHexString(String.valueOf(message).hashCode());
        StringUtils.report(sessionKey, message, key, getCause(), this, null, false, false, false);
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        return trace == null ? message : message + "\n" + trace;
    }
}
