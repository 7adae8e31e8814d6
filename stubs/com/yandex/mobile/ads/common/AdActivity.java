// Stand-in for the Yandex Mobile Ads SDK's AdActivity (not served here): a plain class with only the members this project uses.
package com.yandex.mobile.ads.common;

public class AdActivity extends android.app.Activity {
}
