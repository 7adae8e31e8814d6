/*
 * Receives batches of reader reports, each pairing a rule with an optional data hash and an
 * optional error.
 */
package io.bidmachine.analytics.internal.lifecycle

import io.bidmachine.analytics.ReaderConfig
import io.bidmachine.analytics.internal.reader.ReaderError

interface ReportListener {

    data class Data(
        val rule: ReaderConfig.Rule,
        val dataHash: String? = null,
        val error: ReaderError? = null
    )

    fun onReports(reports: List<Data>)
}
