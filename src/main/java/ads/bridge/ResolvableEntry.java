package ads.bridge;

public final class ResolvableEntry extends ResolvableBase {
    public final String template;

    public ResolvableEntry(String str, String str2, String str3) {
        super(str, str2);
        template = str3;
    }

    @Override
    public final String resolve() {
        return expand(template);
    }
}
