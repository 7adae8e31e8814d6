// Stand-in for the Meta Audience Network SDK's DisplayAdController (not served here): a plain class with only the members this project uses.
package com.facebook.ads.internal;

public class DisplayAdController {
}
