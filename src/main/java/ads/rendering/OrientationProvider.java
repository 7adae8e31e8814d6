/*
 * Wraps one object that get() reads as a Rendering.Orientation for an error message and apply()
 * reads as a b_2 passed with its argument to b_2.v, so each instance suits only one of the two
 * roles.
 */
package ads.rendering;

import app.di.Supplier;

import com.applovin.impl.m5_2;

import io.bidmachine.protobuf.rendering.Rendering;

public class OrientationProvider implements Supplier, o.a_2 {
    @Override
    public Object get() {
        return "Unsupported Orientation - " + ((Rendering.Orientation)this.orientation).name();
    }

    @Override
    public Object apply(Object p1){
        m5_2 a=(m5_2)p1;
        return com.applovin.impl.sdk.ad.b_2.v((com.applovin.impl.sdk.ad.b_2)this.orientation, a);
    }
    public final Object orientation;
    public OrientationProvider(Object orientation){
        this.orientation = orientation;
    }
}
