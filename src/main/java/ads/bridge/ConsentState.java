package ads.bridge;

/** The consent state a script sets on the session, by its code (-1 to 7). */
public enum ConsentState {
    CODE_MINUS_1(-1),
    CODE_0(0),
    CODE_1(1),
    CODE_2(2),
    CODE_3(3),
    CODE_4(4),
    CODE_5(5),
    CODE_6(6),
    CODE_7(7);

    /** The code the script gave and reads back. */
    public final Integer value;

    ConsentState(int value) {
        this.value = value;
    }
}
