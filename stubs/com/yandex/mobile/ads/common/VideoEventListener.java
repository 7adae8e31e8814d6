// Stand-in for the Yandex Mobile Ads SDK's VideoEventListener (not served here): a plain interface with only the members this project uses.
package com.yandex.mobile.ads.common;

public interface VideoEventListener {
}
