package ads.bridge;

public final class SanitizedToString extends ValueWrapper2 {
    public final int mode;

    public SanitizedToString(Object obj, int i) {
        super(obj);
        this.mode = i;
    }

    @Override // ads.bridge.ValueWrapper2
    public String toString() {
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""));
                String string = super.toString();
                String firstReplacement = com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "");
                String replaced = string.replace(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), firstReplacement);
                String secondTarget = com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "");
                String secondReplacement = com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "");
                sb.append(replaced.replace(secondTarget, secondReplacement));
                return StringUtils.build(sb, "", "");
            default:
                return super.toString();
        }
    }
}
