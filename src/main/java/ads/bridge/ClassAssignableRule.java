package ads.bridge;

public final class ClassAssignableRule extends ValueMatcher {
    public ClassAssignableRule(Class rvalue) {
        super(rvalue);
    }

    @Override
    public final boolean matches(final Marker lvalue) {
        final Class<?> subType = ((ReflectiveFieldAccessor) lvalue).field.getType();
        final Class<?> superType = (Class) this.value;
        return superType.isAssignableFrom(subType);
    }
}
