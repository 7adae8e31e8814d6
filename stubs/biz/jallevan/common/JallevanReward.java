// Stand-in for the Jallevan ads SDK (biz.jallevan), not served: no network; loads answer with a placeholder ad.
package biz.jallevan.common;

import androidx.annotation.NonNull;

/** The reward an ad grants when watched to the end. */
public final class JallevanReward {
    /** The stand-in's ads name no reward. */
    public static final String NO_REWARD_LABEL = "";
    public static final int DEFAULT_REWARD_AMOUNT = 0;

    private final String name;
    private final int amount;

    public JallevanReward(@NonNull String name, int amount) {
        this.name = name;
        this.amount = amount;
    }

    @NonNull public String getName() { return name; }
    public int getAmount() { return amount; }
}
