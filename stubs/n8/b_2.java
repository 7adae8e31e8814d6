// Stand-in for n8.b_2, a shrunk class of a library bundled with the app (not served here under this
// name): only the type of the value that the merged androidx.room.e0_2 kind 0 stores in
// androidx.room.f0_2's field h. Nothing in the program creates one.
package n8;

public final class b_2 {
    private b_2() {}
}
