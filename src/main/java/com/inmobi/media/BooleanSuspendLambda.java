package com.inmobi.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanSuspendLambda extends qi0.j_2 implements Function2 {
    public boolean value;

    public BooleanSuspendLambda(oi0.c_2 completion) {
        super(2, completion);
    }

    @Override
    public final oi0.c_2 create(Object value, oi0.c_2 completion) {
        BooleanSuspendLambda b = new BooleanSuspendLambda(completion);
        b.value = (Boolean) value;
        return b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BooleanSuspendLambda) create(p1, (oi0.c_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ki0.t_2.b($result);
        return this.value;
    }
}
