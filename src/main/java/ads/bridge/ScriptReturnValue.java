package ads.bridge;

/**
 * A class name a script gives as written, such as a type among a method call's leading arguments;
 * it evaluates to that class.
 */
public final class ScriptReturnValue extends ValueWrapper2 {
    public ScriptReturnValue(String className) {
        super(className);
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment scopedEnvironment, AdSession2 adSession2) {
        try {
            return new ValueWrapper3(Class.forName((String) value));
        } catch (ClassNotFoundException e) {
            throw new ReportedException(adSession2, scopedEnvironment, "no class " + value, e);
        }
    }
}
