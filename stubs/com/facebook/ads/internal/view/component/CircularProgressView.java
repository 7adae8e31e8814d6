// Stand-in for the Meta Audience Network SDK's CircularProgressView (not served here): a plain class with only the members this project uses.
package com.facebook.ads.internal.view.component;

public class CircularProgressView extends android.view.View {
    public CircularProgressView(android.content.Context context) { super(context); }
}
