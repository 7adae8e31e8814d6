/*
 * A single Function1 that changes meaning with kind. Kind 0 acts as a Room block: it deletes the
 * held group through the owning DAO's groupDelete adapter and returns null. Other kinds take a
 * possibly null Throwable and only pass value to the owner's listener when it is non-null, then
 * return Unit. Pairing a kind with the wrong owner or value type throws ClassCastException.
 */
package app.data.db;

import com.bralerix.ui.britenix.data.BritenixKbGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import scope.ScopeBuilder;

public final class DaoTransactionAction implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object value;

    public DaoTransactionAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.value = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind 0 deletes a keyboard group; any other kind handles a completion result
        switch (this.kind) {
            case 0:
                ((BritenixDaoImpl) this.owner).groupDelete.handle((androidx.sqlite.SQLiteConnection) obj, (BritenixKbGroup) this.value);
                return null;
            default:
                // A null Throwable skips the listener call.
                Throwable throwable = (Throwable) obj;
                if (throwable != null) {
                    ((ScopeBuilder) this.owner).listener.a(qh0.b_2.e, (ph0.c_2) this.value);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
