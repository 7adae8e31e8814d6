package mediation

/** A mediation waterfall; [tag] names it in the waterfall's log lines. */
class AdWaterfall(val tag: String)
