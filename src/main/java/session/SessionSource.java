package session;

/** Where a session's data comes from; a SessionWrapper holds one for a new session. */
public interface SessionSource {
}
