package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class PendingState extends StateHolder {
    public boolean active;
    public final ArrayList pending;
    public List params;
    public int requestCode;
    public int retryCount;
    public Class target;

    static {
        StringFog.decrypt("", "");
    }

    public PendingState() {
        ArrayList arrayList = new ArrayList();
        this.pending = arrayList;
        this.height = 0;
        this.count = 0;
        this.enabled = false;
        this.width = 0;
        this.target = null;
        this.retryCount = 0;
        this.active = true;
        arrayList.clear();
        this.params = null;
        this.requestCode = -1;
    }
}
