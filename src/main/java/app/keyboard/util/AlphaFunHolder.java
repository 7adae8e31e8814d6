/*
 * Holds one eagerly built shared instance whose fun type is fixed to FUN_TYPE_ALPHA in the static
 * initializer; getInstance returns that instance and getHolder returns the type.
 */
package app.keyboard.util;

import com.bralerix.inputmethod.keyboard.ui.model.fun.RalleDex;

public final class AlphaFunHolder {

    public static final AlphaFunHolder instance;

    /** The fun type this holder stands for. */
    private RalleDex.FunType type;

    static {
        AlphaFunHolder holder = new AlphaFunHolder();
        RalleDex.FunType type = RalleDex.FunType.FUN_TYPE_ALPHA;
        holder.type = type;
        instance = holder;
    }

    public static AlphaFunHolder getInstance() {
        return instance;
    }

    public RalleDex.FunType getHolder() {
        return type;
    }

}
