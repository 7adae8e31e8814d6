// Stand-in for an internal download task of a bundled ad SDK (under its shrunk name), handed to
// the moloco stream callback by ai.velvovo.CallbackDispatcher (kind 1). Not served here; the
// stand-in SDK never creates one.
package lj0;

public final class u_2 {
    private u_2() {}
}
