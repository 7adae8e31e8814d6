// Stand-in for the state holder of a component of the Moloco SDK's ad renderer (not served here); the
// project only casts it and passes it on to the SDK's draw lambda (ActionCallback kind 3).
package render.state;

public interface ComponentHolder {
}
