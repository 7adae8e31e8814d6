package ads.bridge;

public final class AdContextHolder {
    public final SdkInitTask host;

    public AdContextHolder(SdkInitTask host) {
      this.host = host;
    }

 }
