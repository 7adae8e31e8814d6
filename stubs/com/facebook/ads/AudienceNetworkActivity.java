// Stand-in for the Meta Audience Network SDK's AudienceNetworkActivity (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public class AudienceNetworkActivity extends android.app.Activity {
}
