package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants4 {

  public static final String primaryKey = StringFog.decrypt("", ""),
      secondaryKey = StringFog.decrypt("", "");
}
