package ads.bridge;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(final Object o1, final Object o2) {
        FunctionNode n1 = (FunctionNode) o1;
        FunctionNode n2 = (FunctionNode) o2;
        int d1 = n1.computeDepth();
        int d2 = n2.computeDepth();
        return d1 - d2;
    }
}
