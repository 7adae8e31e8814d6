package ads.bridge;

import java.util.ArrayList;

public interface ResultEvaluator {
    Object invoke(ArrayList arrayList);
}
