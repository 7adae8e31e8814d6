/*
 * ConditionChecker whose isEnabled returns true in every case.
 */
package util.condition;

/**
 * 始终启用的条件
 */
public final class AlwaysEnabledCondition implements ConditionChecker {

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
