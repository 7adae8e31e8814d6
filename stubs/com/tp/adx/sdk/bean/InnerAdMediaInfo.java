// Stand-in for TradPlus ADX's InnerAdMediaInfo (com.tp.adx.sdk.bean, not served here): the media an inner ad
// player loads and plays; no member is read.
package com.tp.adx.sdk.bean;

public class InnerAdMediaInfo {
}
