/*
 * Static helpers that act on a bid payload and open links for ad clicks. One helper turns the
 * payload's auto redirect ratio into a random 0 or 1. Another parses the ADX-Payload JSON, takes
 * the first bid's bundle as a package name and writes a material_preload_strategy value onto the
 * adapter. The rest open privacy, deeplink, fallback and click URLs through ACTION_VIEW intents.
 * No state is kept between calls, and caught exceptions turn into early returns or false.
 */
package ad.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tp.adx.sdk.InnerBannerMgr;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.util.JumpUtils;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class PayloadUtils {

    /**
     * Returns 1 or 0 rather than a boolean. A missing payload, ext or auto redirect leaves the
     * ratio at 0, which always yields 0; a ratio of 100 or more always yields 1, and negative
     * ratios are clamped to 0.
     */
    public static int getAutoRedirectRatio(TPPayloadInfo tpPayloadInfo) {
        int ratio = 0;
        TPPayloadInfo.Ext.AutoRedirect auto_redirect;
        if (null != tpPayloadInfo && null != tpPayloadInfo.getExt()) {
            auto_redirect = tpPayloadInfo.getExt().getAuto_redirect();
            if (null != auto_redirect) {
                ratio = auto_redirect.getFilter_ratio();
            }
        }
        if (ratio >= 100) {
            return 1;
        } else if (ratio < 0) {
            ratio = 0;
        }

        // returns 1 with a probability of ratio percent
        if (new Random().nextInt(100) >= ratio) {
            // For example, with ratio 30, nextInt draws from 0 to 99: the 30 draws from 0 to 29
            // give 1 and the other 70 give 0.
            return 0;
        } else {
            return 1;
        }
    }

    public static void openPrivacyPolicy(Context context) {
        if (null == context) {
            return;
        }
        // The privacy URL comes from JumpUtils and opens in a browsable activity, and an empty URL
        // opens nothing.
        openInBrowser(context, JumpUtils.getJumpPrivacyUrl(context));
    }

    /**
     * Does nothing unless the context, the map, a parsable payload and a non-empty bundle on the
     * first bid of the first seat bid all exist. Strategy 0 writes 100, and strategy 1 writes 101
     * or 102 depending on whether that package is installed. Any other value writes nothing,
     * including the -1 left by a missing ext or tp.
     */
    public static void applyPreloadStrategy(TPBaseAdapter adapter, Context context, Map<String, String> map) {
        if (null != context && null != map) {

            final String payloadPath = "ADX-Payload";

            String payloadStr = map.get(payloadPath);
            if (!TextUtils.isEmpty(payloadStr)) {
                TPPayloadInfo tpPayloadInfo = null;
                try {

                    {
                        try {
                            // Malformed JSON is swallowed here, which leaves tpPayloadInfo null
                            // and ends the method below.
                            tpPayloadInfo = new Gson().fromJson(payloadStr, TPPayloadInfo.class);
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Exception e) {
                    return;
                }
                if (null == tpPayloadInfo) {
                    return;
                }

                String packageName = null;
                try {
                    ArrayList<TPPayloadInfo.SeatBid> seatBid = tpPayloadInfo.getSeatBid();
                    // Only the first seat bid and its first bid are read, so later bids never
                    // supply the package name.
                    if (null != seatBid && !seatBid.isEmpty()) {

                        TPPayloadInfo.SeatBid seatBidInfo = seatBid.get(0);
                        if (null != seatBidInfo) {
                            ArrayList<TPPayloadInfo.SeatBid.Bid> bidArrayList = seatBidInfo.getBid();
                            if (null != bidArrayList && !bidArrayList.isEmpty()) {
                                TPPayloadInfo.SeatBid.Bid bid = bidArrayList.get(0);
                                if (null != bid) {
                                    String bundle = bid.getBundle();
                                    if (!TextUtils.isEmpty(bundle)) {
                                        packageName = bundle;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                if (TextUtils.isEmpty(packageName)) {
                    return;
                }

                int materialPreloadStrategy = -1;
                try {
                    TPPayloadInfo.Ext ext = tpPayloadInfo.getExt();
                    if (null != ext) {
                        TPPayloadInfo.Ext.Tp tp = ext.getTp();
                        if (null != tp) {
                            materialPreloadStrategy = tp.getMaterial_preload_strategy();
                        }
                    }
                } catch (Exception ignored) {
                }

                if (materialPreloadStrategy == 0) {

                    if (null != adapter) {
                        try {
                            HashMap<String, Object> networkHashMap = new HashMap<>();
                            networkHashMap.put("material_preload_strategy", "100");
                            // The adapter receives a new map holding only this key.
                            adapter.setNetworkhashMap(networkHashMap);
                        } catch (Exception ignored) {
                        }
                    }
                } else if (materialPreloadStrategy == 1) {
                    try {
                        final String notInstalledStr = "102";
                        String strategyStr = null;
                        if (!TextUtils.isEmpty(packageName)) {
                            try {
                                // getPackageInfo throws NameNotFoundException for a package that
                                // isn't installed, so the catch yields 102 just as the null branch
                                // does.
                                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);

                                if (null != packageInfo) {
                                    strategyStr = "101";

                                } else {
                                    strategyStr = notInstalledStr;

                                }
                            } catch (Exception e) {
                                strategyStr = notInstalledStr;
                            }
                        }
                        if (null != adapter && !TextUtils.isEmpty(strategyStr)) {
                            HashMap<String, Object> networkHashMap = new HashMap<>();
                            networkHashMap.put("material_preload_strategy", strategyStr);
                            adapter.setNetworkhashMap(networkHashMap);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Returns true only when startActivity returns without throwing, and false for an empty URL or
     * a null context. CATEGORY_BROWSABLE limits matching to activities that accept browsable
     * links, and NEW_TASK lets a non-activity context start it.
     */
    public static boolean openInBrowser(Context context, String url) {
        if (!TextUtils.isEmpty(url) && null != context) {
            try {
                if (!TextUtils.isEmpty(url)) {
                    Uri webpage = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean handleClickUrl(Context context, String clickUrl, TPPayloadInfo.SeatBid.Bid bid, final BannerMgrHolder holder) {
        try {

            boolean openedDeeplink = PayloadUtils.openViewIntent(context, bid != null && bid.getExt() != null ? bid.getExt().getDeeplink() : null);
            if (openedDeeplink) {
                return true;
            }


            String fallback = bid != null && bid.getExt() != null ? bid.getExt().getFallback() : null;
            // The http prefix also matches https links, so those open in a browser, and any other
            // scheme goes through a plain view intent.
            boolean openedFallback = !TextUtils.isEmpty(fallback) && null != context
                    && (fallback.startsWith("http") ? openInBrowser(context, fallback) : openViewIntent(context, fallback));
            if (openedFallback) {
                return true;
            }

            if (TextUtils.isEmpty(clickUrl)) {
                return false;
            }

            if (clickUrl.startsWith("market:")) {
                openViewIntent(context, clickUrl);
                return true;
            } else if (null != holder && clickUrl.contains("mraid://open") && holder.bannerMgr.d() != 1) {
                InnerBannerMgr.a(holder.bannerMgr, clickUrl);
                return true;
            } else if (clickUrl.startsWith("http")) {
                openInBrowser(context, clickUrl);
                return true;
            } else {
                openViewIntent(context, clickUrl);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Launches ACTION_VIEW for any scheme with NEW_TASK set. Returns false for empty input or a
     * null context, or when startActivity throws, for example ActivityNotFoundException when
     * nothing handles the URI.
     */
    public static boolean openViewIntent(Context context, final String urIString) {
        if (!TextUtils.isEmpty(urIString) && null != context) {
            try {


                Uri uri;
                Intent intent = new Intent(Intent.ACTION_VIEW, (uri = Uri.parse(urIString)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
