/*
 * Wraps a target and a kind code: get() builds a message whose form depends on kind, apply() hands
 * the target to b_2.y, and a() builds a list with one entry per track of a group. Each method
 * needs the target to be the type it casts to.
 */
package ads.rendering;

import app.di.Supplier;

import com.applovin.impl.m5_2;

import io.bidmachine.protobuf.rendering.Rendering;

public class ViewComponentProvider implements Supplier, o.a_2, ed0.l_2.h_2.a_2 {
    public final Object target;
    public final int kind;
    @Override
    public Object get() {
        Object message;
        switch (kind){
            case 0:{
                Rendering.Phase.ViewComponent.ViewComponentType componentType =
                        (Rendering.Phase.ViewComponent.ViewComponentType)this.target;
                message = "Unsupported ViewComponentType - " + componentType.name();
                return message;
            }
            default:{
                // Any kind other than 0 reads the target as rb0.j_2.a_2; for example c = "X" and d
                // = 3 gives "X (3) - Header bidding collect finished".
                rb0.j_2.a_2 collector=(rb0.j_2.a_2) target;
                return collector.c + " (" + collector.d + ") - Header bidding collect finished";
            }
        }
    }
    @Override
    public Object apply(Object p1){
        m5_2 a = (m5_2)p1;
        return com.applovin.impl.sdk.ad.b_2.y((com.applovin.impl.sdk.ad.b_2)target, a);
    }
    public ViewComponentProvider(Object target,int kind){
        this.kind=kind;
        this.target = target;
    }
    @Override
    public gn.a1_2 a(int groupIndex, hc0.c0_2 group, int[] tracks) {
        gn.b0_2.b_2 defaultList = gn.b0_2.b;
        gn.b0_2.a_2 builder = new gn.b0_2.a_2<>();

        // group.a bounds the loop, so tracks must hold at least that many entries or
        // tracks[trackIndex] throws; each entry pairs groupIndex, group and the index with the
        // target cast to ed0.l_2.d_2 and that tracks value.
        for(int trackIndex = 0; trackIndex < group.a; ++trackIndex) {
            builder.c(
                    new ed0.l_2.b_2(groupIndex, group, trackIndex,
                            (ed0.l_2.d_2)this.target,tracks[trackIndex])
            );
        }

        return builder.g();
    }
}
