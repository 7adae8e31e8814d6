// Stand-in for the failed tracking request of an ad SDK's event tracker, which
// app.alledor.ui.TrackingFailHelper's merged log supplier describes. Not served here; the stand-in
// SDK sends no tracking, so none is ever made.
package adtracking;

public final class TrackingFailure {
    private TrackingFailure() {}
}
