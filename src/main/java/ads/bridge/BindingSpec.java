package ads.bridge;

import java.util.List;

public final class BindingSpec {

    public FunctionNode executor;
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public int priority;

    
    public List types;

    public int levelA = -1;
    public int levelB = -1;
    public int levelC = -1;
    public int levelD = -1;

    public int minLevel = Integer.MAX_VALUE;
    public int maxLevel = Integer.MAX_VALUE;

    public int lastLevel = Integer.MAX_VALUE;

    
    public boolean enabled = true;

    @Override
    public final boolean equals(Object object) {
        if (this == object) { return true; }
        if (object == null || getClass() != object.getClass()) { return false; }

        BindingSpec that = (BindingSpec) object;

        if (priority != that.priority) { return false; }
        if (levelA != that.levelA) { return false; }
        if (levelB != that.levelB) { return false; }
        if (levelC != that.levelC) { return false; }
        if (levelD != that.levelD) { return false; }
        if (minLevel != that.minLevel) { return false; }
        if (maxLevel != that.maxLevel) { return false; }
        if (lastLevel != that.lastLevel) { return false; }
        if (enabled != that.enabled) { return false; }
        if (firstClass != null ? !firstClass.equals(that.firstClass) : that.firstClass != null) { return false; }
        if (secondClass != null ? !secondClass.equals(that.secondClass) : that.secondClass != null) { return false; }
        if (thirdClass != null ? !thirdClass.equals(that.thirdClass) : that.thirdClass != null) { return false; }
        if (types != null ? !types.equals(that.types) : that.types != null) { return false; }

        return executor != null ? executor.equals(that.executor) : that.executor == null;
    }

    @Override
    public final int hashCode() {
        int result = firstClass != null ? firstClass.hashCode() : 0;
        result = 31 * result + (secondClass != null ? secondClass.hashCode() : 0);
        result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
        result = 31 * result + (types != null ? types.hashCode() : 0);
        result = 31 * result + priority;
        result = 31 * result + levelA;
        result = 31 * result + levelB;
        result = 31 * result + levelC;
        result = 31 * result + levelD;
        result = 31 * result + minLevel;
        result = 31 * result + maxLevel;
        result = 31 * result + lastLevel;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (executor != null ? executor.hashCode() : 0);
        return result;
    }
}
