// Stand-in for com.inmobi.media.w6_2 of the InMobi SDK (not served here): an internal component whose callback (a, with a JSON object) the merged dispatcher reaches.
// The stand-in SDK never creates one, so these lambdas never run; they do nothing.
package com.inmobi.media;

import kotlin.Unit;
import org.json.JSONObject;

public final class w6_2 {
    private w6_2() {}

    public static Object a(w6_2 owner, JSONObject json) { return Unit.INSTANCE; }
}
