// Stand-in for the Yandex Mobile Ads SDK's AdRequest (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.common;

public class AdRequest {
}
