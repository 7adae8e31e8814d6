// Stand-in for the BidMachine SDK's TrackEventType (not served here): a plain enum with only the members this project uses.
package io.bidmachine;

public enum TrackEventType {
    AdUnitLoadStart("adunit_load_start"), AdUnitLoadFinish("adunit_load_finish"), AdUnitLoss("adunit_loss"), AdUnitWin("adunit_win");
    private final String actionValue;
    TrackEventType(String actionValue) { this.actionValue = actionValue; }
    public String getActionValue() { return actionValue; }
}
