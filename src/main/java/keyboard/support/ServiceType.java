package keyboard.support;

/**
 * The services ServiceLocator hands out.
 */
public enum ServiceType {
    /** The keyboard settings, a DeviceUtil. */
    SERVICE_SETTING,
    SERVICE_STATE,
    SERVICE_EMOJI,
    SERVICE_LOG
}
