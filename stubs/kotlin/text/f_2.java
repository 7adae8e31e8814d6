// Stand-in for kotlin.text.f_2, a shrunk class of the Kotlin standard library copy that the app was
// built with (the served stdlib names its classes otherwise): only the member c(int) that the merged
// app.wallpaper.list.ChatDataCallback kind 3 calls. Nothing in the program builds that kind or
// creates one, so c never runs.
package kotlin.text;

public final class f_2 {
    private f_2() {}

    public Object c(int index) {
        throw new UnsupportedOperationException("kotlin.text.f_2 is not part of the served stdlib");
    }
}
