// Stand-in for BidMachine analytics' reader configuration (io.bidmachine.analytics.ReaderConfig,
// not served): the rules a reader applies, each by its name.
package io.bidmachine.analytics

data class ReaderConfig(val rules: List<Rule>) {
    data class Rule(val name: String)
}
