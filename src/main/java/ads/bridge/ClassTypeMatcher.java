package ads.bridge;

public final class ClassTypeMatcher extends ValueMatcher {
    public ClassTypeMatcher(Class cls) {
        super(cls);
    }

    @Override
    public final boolean matches(Marker marker) {
        Class type = ((ReflectiveFieldAccessor) marker).field.getType();
        return ((Class) value).equals(type);
    }
}
