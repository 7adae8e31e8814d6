package l1;

import j1.Canvas;

/** What a draw pass works in: its canvas and its size, packed as i1.Size reads it. */
public interface CanvasDrawContext {

    Canvas getCanvas();

    long getSize();

    void setSize(long size);
}
