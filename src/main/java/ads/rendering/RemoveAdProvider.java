/*
 * Holds a target and a kind code: get() picks an error text by kind, and apply() passes the target
 * with its argument to b_2.D.
 */
package ads.rendering;

import app.di.Supplier;

import com.applovin.impl.m5_2;

import io.bidmachine.AdResponse;
import io.bidmachine.protobuf.rendering.Rendering;

public class RemoveAdProvider implements Supplier, o.a_2 {
    @Override
    public Object get() {
        // Kind 0 reads the target as a Rendering.Orientation; every other kind falls through to
        // the remove text, which formats the target as an AdResponse.
        switch (kind){
            case 0:{
                Rendering.Orientation orientation = (Rendering.Orientation)this.target;
                String message = "Unsupported Orientation - " + orientation.name();
                return message;
            }
        }

        String removeMessage = String.format("remove - %s", (AdResponse)this.target);
        return removeMessage;
    }
    @Override
    public Object apply(Object p1){
        // apply ignores kind and always casts the target to b_2.
        return com.applovin.impl.sdk.ad.b_2.D((com.applovin.impl.sdk.ad.b_2)target, (m5_2)p1);
    }
    public final int kind;
    public final Object target;
    public RemoveAdProvider(Object target,int kind){
        this.kind=kind;
        this.target=target;
    }
}
