package ads.bridge;

import com.applovin.impl.c9_2;
import com.ironsource.adqualitysdk.sdk.StringFog;


public final class FormattedRecord {
    public final String first;
    public final String second;
    public final String third;
    public final int count;
    public final String suffix;

    public FormattedRecord(int i, String str, String str2, String str3, String str4) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.count = i;
        this.suffix = str4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        c9_2.c(this.first, "", "", sb);
        c9_2.c(this.second, "", "", sb);
        c9_2.c(this.third, "", "", sb);
        String finish = StringUtils.finish(sb.append(this.count), "", "");
        String str = this.suffix;
        if (str == null) {
            return finish;
        }
        return StringUtils.finish(new StringBuilder().append(finish).append(StringFog.decrypt("", "")).append(str), "", "");
    }
}
