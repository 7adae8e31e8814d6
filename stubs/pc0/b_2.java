// Stand-in for an internal listener of a bundled ad SDK (under its shrunk name) and its source
// (a_2), which ai.velvovo.MultiListener (kind 4) takes and casts. Not served here; the stand-in
// SDK never creates one.
package pc0;

public interface b_2 {
    interface a_2 {}
}
