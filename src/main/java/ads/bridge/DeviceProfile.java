package ads.bridge;

import android.os.Build;

/** The device a session's scripts run on: the advertising id the SDK read (see {@link SessionState2}) and the OS version. */
public final class DeviceProfile {

    public final String getDeviceId() {
        IdentifierInfo identifier = SessionState2.instance.identifier;
        return identifier != null ? identifier.id : null;
    }

    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
