// Stand-in for ja.b_2, an internal object of a bundled SDK (under its shrunk name) whose flag l the
// merged app.wallpaper.list.ChatDataCallback kind 2 sets. Not served here; the stand-in SDK never
// creates one, so that branch never runs.
package ja;

public final class b_2 {
    public boolean l;
}
