package app.ads.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.Version;

/** A version's session statistics are stored as JSON and read back; a bad version reads as nothing. */
@RunWith(RobolectricTestRunner.class)
public class VersionMilestoneJsonTest {

    @Test
    public void milestoneSurvivesTheStoredForm() throws Exception {
        VersionMilestone milestone = new VersionMilestone(new Version(3, 7, 1, "beta"), 4, 100L, 200L, 30L, 20L);

        JSONObject json = VersionMilestoneJson.toJson(milestone);
        assertEquals("3.7.1-beta", json.getString("ver"));

        VersionMilestone read = VersionMilestoneJson.fromJson(new JSONObject(json.toString()));
        assertNotNull(read);
        assertEquals("beta", read.getVersion().getDescription());
        assertEquals(milestone, read);
    }

    @Test
    public void unparsableVersionReadsAsNull() throws Exception {
        JSONObject json = VersionMilestoneJson.toJson(
                new VersionMilestone(new Version(1, 0, 0, ""), 1, 1L, 1L, 1L, 1L));
        json.put("ver", "1.2");
        assertNull(VersionMilestoneJson.fromJson(json));
    }

    @Test
    public void missingKeyReadsAsNull() throws Exception {
        JSONObject json = VersionMilestoneJson.toJson(
                new VersionMilestone(new Version(1, 0, 0, ""), 1, 1L, 1L, 1L, 1L));
        json.remove("scn");
        assertNull(VersionMilestoneJson.fromJson(json));
    }
}
