/*
 * Contract for a player that loads, plays, pauses and stops ad media identified by
 * InnerAdMediaInfo, with callback registration and a release step.
 */
package ad.handlers;

import com.tp.adx.sdk.bean.InnerAdMediaInfo;

public interface InnerAdPlayer {
    void addCallback(Callback callback);

    void loadAd(InnerAdMediaInfo adMediaInfo, Object obj);

    void pauseAd(InnerAdMediaInfo adMediaInfo);

    void playAd(InnerAdMediaInfo adMediaInfo);

    void release();

    void stopAd(InnerAdMediaInfo adMediaInfo);

    interface Callback {
    }
}
