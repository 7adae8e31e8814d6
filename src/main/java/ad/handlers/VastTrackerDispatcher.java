/*
 * Fires VAST tracking URLs from a VastVideoConfig for playback events: start, quartiles and
 * completion chosen by a progress percent, companion clicks and creative views, pause, resume and
 * skip. Each method picks the matching tracker list and skips a null config or list. It logs each
 * URL it sends and hands it to ImpressionReporter.sendTracking together with the media URL from
 * VastManager.getVastNetworkMediaUrl. The dispatch methods are static, and the lazily created
 * singleton has no instance fields, so calls through getInstance reach the same code.
 */
package ad.handlers;

import android.util.Log;

import logging.LogHelper;

import com.tp.vast.VastAbsoluteProgressTracker;
import com.tp.vast.VastCompanionAdConfig;
import com.tp.vast.VastFractionalProgressTracker;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;
import com.tp.vast.VastVideoConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class VastTrackerDispatcher {

    /**
     * Filled in by the first getInstance call; the object carries no state of its own.
     */
    public static VastTrackerDispatcher instance;

    public static VastTrackerDispatcher getInstance() {
        if (instance == null) {
            instance = new VastTrackerDispatcher();
        }
        return instance;
    }

    /**
     * Sends every tracker whose fraction exactly equals percent, skipping null entries.
     * sendProgressNotification passes the literals 0.25f, 0.5f and 0.75f, so a tracker fraction of
     * 0.25f matches while one of 0.3f never fires.
     */
    public static void sendFractionalProgress(float percent, ArrayList<VastFractionalProgressTracker> trackers, VastVideoConfig vastVideoConfig) {
        for (int i = 0; i < trackers.size(); i++) {
            VastFractionalProgressTracker tracker = trackers.get(i);
            if (tracker != null) {
                if (tracker.getTrackingFraction() == percent) {
                    Log.i("InnerVastNotification","sendProgressNotification " + tracker.getTrackingFraction() + " = " + tracker.getContent());
                    ImpressionReporter.sendTracking(tracker.getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                }
            }
        }
    }

    /**
     * Maps a playback percent to trackers. 0 sends only the first absolute tracker, 100 sends
     * every complete tracker, and 25, 50 or 75 send the fractional trackers of that fraction. Any
     * other value, or a null config, sends nothing.
     */
    public static void sendProgressNotification(int progress, VastVideoConfig vastVideoConfig) {
        LogHelper.logValue(progress,"sendProgressNotification = ", "InnerVastNotification");
        if (null != vastVideoConfig) {
            if (progress == 0) {
                // Only index 0 is sent, so any further absolute trackers in this list are not
                // fired from here.
                ArrayList<VastAbsoluteProgressTracker> trackers = vastVideoConfig.getAbsoluteTrackers();
                if (null != trackers && trackers.size() > 0) {
                    Log.i("InnerVastNotification","sendProgressNotification start = " + trackers.get(0).getContent());
                    ImpressionReporter.sendTracking(trackers.get(0).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                }
                return;
            } else if (progress == 100) {
                ArrayList<VastTracker> trackers = vastVideoConfig.getCompleteTrackers();
                if (null != trackers) {
                    for (int i = 0; i < trackers.size(); i++) {
                        Log.i("InnerVastNotification","sendProgressNotification complete i = " + i + " url = " + trackers.get(i).getContent());
                        ImpressionReporter.sendTracking(trackers.get(i).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                    }
                }
            } else {
                ArrayList<VastFractionalProgressTracker> trackers = vastVideoConfig.getFractionalTrackers();
                if (null != trackers && trackers.size() > 0) {
                    // The size checks require at least 1, 2 or 3 fractional trackers for 25, 50
                    // and 75. For example, a list of two trackers can fire at 25 and 50, but
                    // progress 75 sends nothing even if one of them has fraction 0.75f.
                    if (progress == 25 && trackers.size() > 0) {
                        sendFractionalProgress(0.25f, trackers, vastVideoConfig);
                    } else if (progress == 50 && trackers.size() > 1) {
                        sendFractionalProgress(0.5f, trackers, vastVideoConfig);
                    } else if (progress == 75 && trackers.size() > 2) {
                        sendFractionalProgress(0.75f, trackers, vastVideoConfig);
                    }
                }
            }
        }
    }

    /**
     * Sends every click tracker of every non-null companion config, in the set's iteration order.
     * A null set or list is skipped.
     */
    public static void sendCompanionClick(VastVideoConfig vastVideoConfig) {
        if (null != vastVideoConfig) {
            Set<VastCompanionAdConfig> vastCompanionAdConfigs = vastVideoConfig.getVastCompanionAdConfigs();
            if (null != vastCompanionAdConfigs) {
                for (VastCompanionAdConfig companionAdConfig : vastCompanionAdConfigs) {
                    if (null != companionAdConfig) {
                        List<VastTracker> vastTrackers = companionAdConfig.getClickTrackers();
                        if (null != vastTrackers) {
                            for (int i = 0; i < vastTrackers.size(); i++) {
                                Log.i("InnerVastNotification","sendCompanionClickNotification companionClick i = " + i + " url = " + vastTrackers.get(i).getContent());
                                ImpressionReporter.sendTracking(vastTrackers.get(i).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like sendCompanionClick but uses each companion's creative-view trackers.
     * SplashImpressionListener calls it when it records a default impression.
     */
    public static void sendCompanionImpression(VastVideoConfig vastVideoConfig) {
        if (null != vastVideoConfig) {
            Set<VastCompanionAdConfig> vastCompanionAdConfigs = vastVideoConfig.getVastCompanionAdConfigs();
            if (null != vastCompanionAdConfigs) {
                for (VastCompanionAdConfig companionAdConfig : vastCompanionAdConfigs) {
                    if (null != companionAdConfig) {
                        List<VastTracker> vastTrackers = companionAdConfig.getCreativeViewTrackers();
                        if (null != vastTrackers) {
                            for (int i = 0; i < vastTrackers.size(); i++) {
                                Log.i("InnerVastNotification","sendCompanionImpNotification companionImp i = " + i + " url = " + vastTrackers.get(i).getContent());
                                ImpressionReporter.sendTracking(vastTrackers.get(i).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends all pause trackers in list order; a null config or list sends nothing.
     */
    public static void sendPause(VastVideoConfig vastVideoConfig) {
        if (null != vastVideoConfig) {
            ArrayList<VastTracker> vastTrackers = vastVideoConfig.getPauseTrackers();
            if (null != vastTrackers) {
                for (int i = 0; i < vastTrackers.size(); i++) {
                    Log.i("InnerVastNotification","sendPauseNotification pause i = " + i + " url = " + vastTrackers.get(i).getContent());
                    ImpressionReporter.sendTracking(vastTrackers.get(i).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                }
            }
        }
    }

    /**
     * Sends all resume trackers in list order, with the same null handling as sendPause.
     */
    public static void sendResume(VastVideoConfig vastVideoConfig) {
        if (null != vastVideoConfig) {
            ArrayList<VastTracker> vastTrackers = vastVideoConfig.getResumeTrackers();
            if (null != vastTrackers) {
                for (int i = 0; i < vastTrackers.size(); i++) {
                    Log.i("InnerVastNotification","sendResumeNotification resume i = " + i + " url = " + vastTrackers.get(i).getContent());
                    ImpressionReporter.sendTracking(vastTrackers.get(i).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                }
            }
        }
    }

    /**
     * Sends all skip trackers in list order, with the same null handling as sendPause.
     */
    public static void sendSkip(VastVideoConfig vastVideoConfig) {
        if (null != vastVideoConfig) {
            ArrayList<VastTracker> vastTrackers = vastVideoConfig.getSkipTrackers();
            if (null != vastTrackers) {
                for (int i = 0; i < vastTrackers.size(); i++) {
                    Log.i("InnerVastNotification","sendSkipNotification skip i = " + i + " url = " + vastTrackers.get(i).getContent());
                    ImpressionReporter.sendTracking(vastTrackers.get(i).getContent(), VastManager.getVastNetworkMediaUrl(vastVideoConfig));
                }
            }
        }
    }
}
