// Stand-in for the BidMachine SDK's AdView (not served here): a plain class with only the members this project uses.
package io.bidmachine;

public abstract class AdView<Listener> extends android.widget.FrameLayout {
    protected Listener listener;
    protected AdView(android.content.Context context) { super(context); }
    public void setListener(Listener listener) { this.listener = listener; }
}
