// Stand-in for a shrunk internal class of the BidMachine SDK (not served), which the shrinker moved into
// app.ads.session: BidMachine's setter lambda s takes it with a Boolean (app.ui.callbacks2.UpdateActionFunction
// branch 1). Only the SDK creates it; only the type is used, so it has no members.
package app.ads.session;

public final class a_2 {
}
