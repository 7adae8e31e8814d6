// Stand-in for BidMachine analytics' reader error (io.bidmachine.analytics.internal.reader, not
// served): why a rule's data could not be read.
package io.bidmachine.analytics.internal.reader

data class ReaderError(val message: String)
