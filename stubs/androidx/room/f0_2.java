// Stand-in for androidx.room.f0_2, a shrunk class that the app's build placed in Room's package (not
// served here under this name): only its field h (an n8.b_2), which the merged androidx.room.e0_2
// kind 0 sets. Nothing in the program creates one.
package androidx.room;

public final class f0_2 {
    public n8.b_2 h;

    private f0_2() {}
}
