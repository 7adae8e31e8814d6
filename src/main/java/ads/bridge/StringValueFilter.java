package ads.bridge;

public final class StringValueFilter implements Matcher2 {

    @Override
    public final boolean matches(Marker callContext) {
        ReflectiveFieldAccessor progress = (ReflectiveFieldAccessor) callContext;
        return progress.getValue() instanceof String;
    }
}
