package ads.bridge;

public final class DecrementOperation extends ExpressionNode {

    public final NameReference inner;

    public DecrementOperation(NameReference nameReference) {
        inner = nameReference;
    }

    @Override
    public final ValueWrapper3 evaluate(ScopedEnvironment context, AdSession2 session) {
        NameReference nameReference = inner;
        ValueWrapper3 value = nameReference.resolve(context, session);
        Number number = value.asNumber();
        int i = number.intValue();
        String name = nameReference.name;
        context.define(i - 1, name);
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!super.equals(obj)) {
            return false;
        } else {
            DecrementOperation op = (DecrementOperation) obj;
            NameReference nameReference = inner;
            return nameReference != null ? nameReference.equals(op.inner) : op.inner == null;
        }
    }

    @Override
    public final int hashCode() {
        int i = DecrementOperation.class.hashCode();
        i *= 31;
        NameReference nameReference = inner;
        int i2 = 0;

        int hashCode = nameReference != null ? nameReference.hashCode() : i2;
        i += hashCode;

        return i;
    }
}
