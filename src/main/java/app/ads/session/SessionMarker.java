/*
 * Declares no members, so it can serve only as a type marker.
 */
package app.ads.session;

public interface SessionMarker
{
}
