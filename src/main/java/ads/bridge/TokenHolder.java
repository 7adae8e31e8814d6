package ads.bridge;

/** The session token the remote settings gave (see {@link SdkConfig#applyConfig}). */
public final class TokenHolder {
    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
