package j1;

/** The drawing surface a CanvasDrawContext draws on: moves its origin and clips its area. */
public interface Canvas {

    void translate(float dx, float dy);

    /** op says how the rectangle combines with the current clip (0 difference, 1 intersect). */
    void clipRect(float left, float top, float right, float bottom, int op);
}
