// Stand-in for the Yandex Mobile Ads SDK's BannerAdEventListener (not served here): a plain interface with only the members this project uses.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
