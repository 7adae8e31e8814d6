// Stand-in for the drawing scope that the Moloco SDK's ad renderer (not served here) hands to its own
// draw lambda; the project only casts it and passes it on (ActionCallback kind 3).
package render.draw;

public interface RenderScope {
}
