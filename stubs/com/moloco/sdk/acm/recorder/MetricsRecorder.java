// Stand-in for the Moloco SDK's com.moloco.sdk.acm.recorder.MetricsRecorder (not served): the
// recorder an init request reports its timings to. The project's files only pass it along.
package com.moloco.sdk.acm.recorder;

public class MetricsRecorder {
}
