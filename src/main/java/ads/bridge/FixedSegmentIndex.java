package ads.bridge;

import java.util.ArrayList;

public final class FixedSegmentIndex implements ResultEvaluator, rc0.d_2 {
    public final Object value;

    public FixedSegmentIndex(Object obj) {
        this.value = obj;
    }

    @Override
    public long a(long j, long j2) {
        return j2;
    }

    @Override
    public long f() {
        return 0L;
    }

    @Override
    public long b(long j, long j2) {
        return 0L;
    }

    @Override
    public sc0.i_2 g(long j) {
        return (sc0.i_2) this.value;
    }

    @Override
    public long c(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public long i(long j, long j2) {
        return 1L;
    }

    @Override
    public long d(long j, long j2) {
        return 0L;
    }

    @Override
    public long e(long j) {
        return 1L;
    }

    @Override
    public long getTimeUs(long j) {
        return 0L;
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public Object invoke(ArrayList list) {
        return ((ExpressionParser) this.value).parseLogicalOr(list);
    }
}
