package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** A report that failed tells its listener the response's status code, or -1 when there is none. */
public class ReportTask4Test {

    static final class Recorder implements AdStateListener {
        TimedValue failed;
        String error;

        @Override
        public void onResponse(TimedValue result) {
        }

        @Override
        public void onFailure(TimedValue result, String error) {
            this.failed = result;
            this.error = error;
        }
    }

    @Test
    public void theFailureCarriesTheStatusCode() {
        Recorder recorder = new Recorder();
        TimedValue response = new TimedValue("report", 503, "Service Unavailable", 1000L);

        new ReportTask4(response, recorder).run();

        assertSame(response, recorder.failed);
        assertEquals("503", recorder.error);
    }

    @Test
    public void noResponseGivesMinusOne() {
        Recorder recorder = new Recorder();

        new ReportTask4(null, recorder).run();

        assertEquals("-1", recorder.error);
    }
}
