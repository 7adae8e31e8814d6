package ads.bridge;

/** The trace of an error in a script function's definition: where the function is defined and how deep. */
public final class ReportEntryBuilder extends ErrorTrace.Pair2 {
    public final String definition;
    public final String source;
    public final String function;
    public final int depth;

    public ReportEntryBuilder(String definition, String source, String function, int depth) {
        this.definition = definition;
        this.source = source;
        this.function = function;
        this.depth = depth;
        records.add(new FormattedRecord(depth, definition, function, source, null));
    }
}
