// Stand-in for the ironSource mediation SDK's AdData (not served here): a plain class with only the members this project uses.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdData {
    private String serverData;
    public String getServerData() { return serverData; }
}
