package ads.bridge;

/** The network section of the remote settings (see {@link SdkConfig#applyConfig}). */
public final class SuspendHelper extends BaseProvider {
}
