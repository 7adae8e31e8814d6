package ads.bridge;

public interface Matcher2 {
    boolean matches(MemberAccess access);
}
