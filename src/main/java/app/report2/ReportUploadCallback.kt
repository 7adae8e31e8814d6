/*
 * Sends the payload of each held report once a graph response arrives with no error and a true
 * success field.
 */
package app.report2

import app.graph.GraphResponse
import app.report.ReportSender
import com.facebook.GraphRequest
import org.json.JSONException

class ReportUploadCallback(val validReports: ArrayList<CachedReport>) : GraphRequest.b_2 {

    override fun b(response: GraphResponse) {
        try {
            // getBoolean throws JSONException when success is absent or not a boolean, and the
            // empty catch then leaves the whole batch unsent.
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                for (report in validReports) {
                    ReportSender.send(report.payload)
                }
            }
        } catch (t: JSONException) {
        }
    }
}
