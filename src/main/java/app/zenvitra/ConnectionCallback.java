package app.zenvitra;

import java.util.Objects;

import protocol.ConnectionCallbackBase;

/**
 * Abstract base for connection outcome callbacks tied to a c_2 session; subclasses implement
 * success and a failure that carries an error code and message.
 */
public abstract class ConnectionCallback extends ConnectionCallbackBase {

    public final com.google.android.play.core.hsdp.service.c_2 session;

    public ConnectionCallback(com.google.android.play.core.hsdp.service.c_2 session) {
        super();
        // A null session fails here with NullPointerException rather than later.
        Objects.requireNonNull(session);
        this.session = session;
    }

    public abstract void onConnected();

    public abstract void onConnectFailed(int errorCode, String errorMessage);
}
