// Stand-in for the BidMachine SDK's publisher privacy settings (not served), which the shrinker moved into
// app.ads.session: BidMachine's setter lambdas take it (app.callbacks.ActionDispatcher4 kind 4,
// ActionHandler2 kind 3) and SessionPrivacyState holds it. Only the SDK creates it; only the type is used,
// so it has no members.
package app.ads.session;

public final class PublisherPrivacySettings {
}
