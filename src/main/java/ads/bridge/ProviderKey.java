package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ProviderKey {
  public final String first;
  public final String second;

  public ProviderKey(String first, String second) {
    if (first == null || first.trim().isEmpty()) {
      throw new IllegalArgumentException(StringFog.decrypt("", ""));
    }
    if (second == null || second.trim().isEmpty()) {
      throw new IllegalArgumentException(StringFog.decrypt("", ""));
    }
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof ProviderKey)) {
      return false;
    }

    ProviderKey that = (ProviderKey) o;
    return first.equals(that.first) && second.equals(that.second);
  }

  @Override
  public final int hashCode() {
    int result = first.hashCode();
    result = 31 * result + second.hashCode();
    result = 31 * result + 2;
    result = 31 * result + 2;
    result = 31 * result + Long.hashCode(300000L);
    return result;
  }

  @Override
  public final String toString() {
    return StringUtils.buildString("", "", "", new StringBuilder()
        .append(StringFog.decrypt("", "")).append(first)
        .append('\'').append(StringFog.decrypt("", "")).append(second)
        .append('\'').append(StringFog.decrypt("", "")).append(2)
        .append(StringFog.decrypt("", "")).append(2));
  }
}
