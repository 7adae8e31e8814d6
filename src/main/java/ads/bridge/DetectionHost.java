package ads.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DetectionHost {
    public static final Map categoryCodes;
    public final Context context;
    public final TaskAdapter taskAdapter;
    public final RootDetector rootDetector;
    public final List checkers;
    public final ExecutorService executor;

    static {
        HashMap map = new HashMap();
        String firstKey = com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "");
        Integer codeOne = 1;
        map.put(firstKey, codeOne);
        String secondKey = com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "");
        Integer codeTwo = 2;
        map.put(secondKey, codeTwo);
        map.put(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), codeOne);
        map.put(com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), codeTwo);
        categoryCodes = Collections.unmodifiableMap(map);
    }

    public DetectionHost(Context context, List list) {
        TaskAdapter taskAdapter = new TaskAdapter();
        RootDetector rootDetector = new RootDetector();
        this.context = context;
        this.taskAdapter = taskAdapter;
        this.rootDetector = rootDetector;
        this.checkers = Collections.unmodifiableList(new ArrayList(list));
        this.executor = Executors.newSingleThreadExecutor();
    }
}
