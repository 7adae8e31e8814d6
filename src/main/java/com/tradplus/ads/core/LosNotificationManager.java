/*
 * Counts loss notifications for each pair of ad unit and ad source. When a pair reaches its limit,
 * the code saves the winning price and drops that source's cached ad. handleLosNotification finds
 * the waterfall cache entry whose source placement id matches, adds one to an in-memory counter
 * keyed by generateCacheKey, and compares the count with getLosLimit. At the limit, the price goes
 * to the tp_los_price store and the counter is reset; getStoredPrice later reads that price once
 * and deletes it. onCacheRemoved and onCacheUsed reset the counter when the cached ad leaves by
 * other means.
 */
package com.tradplus.ads.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.common.SPUtil;
import com.tradplus.ads.base.config.ConfigLoadManager;
import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.ads.common.util.LogUtil;
import com.tradplus.ads.core.cache.AdCache;

import java.util.HashMap;
import java.util.Map;

public class LosNotificationManager {

    private static final String TAG = "LosNotificationManager";
    /**
     * Store name passed to SPUtil for saved prices, keyed by the same adUnitId_aspId string that
     * keys the in-memory counters.
     */
    private static final String SP_NAME_LOS_PRICE = "tp_los_price";
    private static final int DEFAULT_LOS_LIMIT = 3;  // 默认3次LOS后触发价格策略
    /**
     * Joins the two ids into one key; for example, adUnitId "u1" and aspId "s7" give "u1_s7".
     */
    private static final String SEPARATOR = "_";
    
    // 轻量级内存缓存，用于存储LOS计数
    private static final Map<String, Integer> sLosCountMap = new HashMap<>();
    
    /**
     * 生成缓存key：adUnitId_aspId
     * @param adUnitId 广告位ID
     * @param aspId 广告源ID
     * @return 缓存key
     */
    private static String generateCacheKey(String adUnitId, String aspId) {
        // If either id is empty the result is null, and every caller checks the key with isEmpty
        // and does nothing in that case.
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(aspId)) {
            return null;
        }
        return adUnitId + SEPARATOR + aspId;
    }
    
    /**
     * 获取当前LOS计数
     * @param context 上下文
     * @param cacheKey 缓存key
     * @return LOS计数
     */
    private static int getLosCount(Context context, String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return 0;
        }
        // A missing key means no loss has been counted since the last reset, so it reads as 0.
        Integer count = sLosCountMap.get(cacheKey);
        return count != null ? count : 0;
    }
    
    /**
     * 获取LOS限制阈值
     * @param adUnitId 广告位ID
     * @return LOS限制阈值
     */
    private static int getLosLimit(String adUnitId) {
        ConfigResponse configResponse = ConfigLoadManager.getInstance().getLocalConfigResponse(adUnitId);
        // Falls back to 3 when the unit has no local config or its price_strategy_times is 0 or
        // below; with a configured value of 5, the fifth counted loss triggers.
        if (configResponse != null && configResponse.getPrice_strategy_times() > 0) {
            return configResponse.getPrice_strategy_times();
        }
        return DEFAULT_LOS_LIMIT;
    }
    
    /**
     * 保存LOS计数，计数为0时移除
     */
    private static void saveLosCount(Context context, String cacheKey, int count) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        // A count of 0 removes the entry instead of storing 0, so the map holds only pairs with
        // pending losses, and getLosCount still reads a removed key as 0.
        if (count == 0) {
            sLosCountMap.remove(cacheKey);
        } else {
            sLosCountMap.put(cacheKey, count);
        }
    }
    
    /**
     * 保存价格到SP缓存
     * @param context 上下文
     * @param cacheKey 缓存key
     * @param price 价格
     */
    private static void savePrice(Context context, String cacheKey, double price) {
        if (context == null || TextUtils.isEmpty(cacheKey)) {
            return;
        }
        // The double is narrowed to float, so the price that getStoredPrice returns can differ
        // from winPrice in its low digits.
        SPUtil.putFloat(context, SP_NAME_LOS_PRICE, cacheKey, (float)price);
        LogUtil.tpDebugLoad("savePrice : " + price);
    }

    /**
     * 处理LOS通知
     * @param adUnitId 广告位ID
     * @param winAspId 广告源ID
     * @param winPrice 价格
     */
    public static void handleLosNotification(String adUnitId, String winAspId, Double winPrice) {
        LogUtil.tpDebugLoad("handleLosNotification adunitid == " + adUnitId + ",aspid == " + winAspId + ",price == " + winPrice);
        Context context = GlobalTradPlus.getInstance().getContext();
        // Without the global context or either id, nothing is counted and no cache is touched.
        if (context == null || TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(winAspId)) {
            return;
        }
        
        // 1. 获取adUnitId对应的瀑布流缓存
        SparseArray<AdCache> adCaches = AdCacheManager.getInstance().getWaterFallCaches(adUnitId);
        if (adCaches == null || adCaches.size() == 0) {
            LogUtil.tpDebugLoad("handleLosNotification adCaches == null or size == 0");
            return;
        }
        
        // 根据winAspId找到对应的缓存
        AdCache targetCache = null;
        // Only the first cache whose config source placement id equals winAspId is used; a
        // notification for a source with no cached ad is ignored, and its counter does not change.
        for (int i = 0; i < adCaches.size(); i++) {
            AdCache cache = adCaches.valueAt(i);
            if (cache != null && cache.getConfigBean() != null 
                    && winAspId.equals(cache.getConfigBean().getAdsource_placement_id())) {
                targetCache = cache;
                break;
            }
        }
        
        if (targetCache == null) {
            LogUtil.tpDebugLoad("handleLosNotification targetCache == null for aspid: " + winAspId);
            return;
        }
        
        String cacheKey = generateCacheKey(adUnitId, winAspId);
        if (TextUtils.isEmpty(cacheKey)) {
            LogUtil.tpDebugLoad("handleLosNotification cacheKey == null");
            return;
        }
        
        // 2. 累加LOS计数
        int currentCount = getLosCount(context, cacheKey);
        int losLimit = getLosLimit(adUnitId);
        LogUtil.tpDebugLoad("handleLosNotification currentCount == " + currentCount + ",losLimit ==" + losLimit);
        currentCount++;
        
        if (currentCount >= losLimit) {
            // 达到阈值，保存价格并销毁缓存
            if (winPrice != null && winPrice > 0) {
                savePrice(context, cacheKey, winPrice);
            }
            // The reset comes before the removal, so the next ad cached for this source starts
            // counting from 0.
            saveLosCount(context, cacheKey, 0); // 重置计数
            LogUtil.tpDebugLoad("handleLosNotification removeAdsCache adunitid== " + adUnitId + ",aspid ==" + winAspId);
            AdCacheManager.getInstance().removeAdsCache(adUnitId, winAspId);
            LogUtil.tpDebugLoad("handleLosNotification getReadyAdNum == " + AdCacheManager.getInstance().getReadyAdNum(adUnitId));
        } else {
            // 未达到阈值，仅更新计数
            saveLosCount(context, cacheKey, currentCount);
        }
    }
    
    /**
     * 获取缓存的价格，读取后删除
     * @param adUnitId 广告位ID
     * @param aspId 广告源ID
     * @return 价格，无缓存返回0
     */
    public static double getStoredPrice(String adUnitId, String aspId) {
        Context context = GlobalTradPlus.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(aspId)) {
            return 0;
        }
        String cacheKey = generateCacheKey(adUnitId, aspId);
        if (TextUtils.isEmpty(cacheKey)) {
            return 0;
        }
        // The default of 0 stands for "no saved price" and is what callers get for a pair that
        // never reached its limit.
        float price = SPUtil.getFloat(context, SP_NAME_LOS_PRICE, cacheKey, 0);
        // A positive price is deleted as soon as it is read, so a second call for the same pair
        // returns 0 until the limit is reached again.
        if(price > 0){
            SPUtil.delete(context,SP_NAME_LOS_PRICE,cacheKey);
        }
        return price;
    }
    
    /**
     * 缓存被移除时的清理
     * @param adUnitId 广告位ID
     * @param aspId 广告源ID
     */
    public static void onCacheRemoved(String adUnitId, String aspId) {
        // 缓存被移除，重置LOS计数
        if (!TextUtils.isEmpty(adUnitId) && !TextUtils.isEmpty(aspId)) {
            String cacheKey = generateCacheKey(adUnitId, aspId);
            if (!TextUtils.isEmpty(cacheKey)) {
                // saveLosCount reads only the in-memory map, so passing a null context still
                // clears the count.
                saveLosCount(null, cacheKey, 0);
            }
        }
    }
    
    /**
     * 缓存被使用时的处理
     * @param adUnitId 广告位ID
     * @param aspId 广告源ID
     */
    public static void onCacheUsed(String adUnitId, String aspId) {
        // 缓存被使用，重置LOS计数
        if (!TextUtils.isEmpty(adUnitId) && !TextUtils.isEmpty(aspId)) {
            String cacheKey = generateCacheKey(adUnitId, aspId);
            if (!TextUtils.isEmpty(cacheKey)) {
                // Using the cached ad clears its pending losses, so the limit counts only the
                // losses since the last use, removal or trigger.
                saveLosCount(null, cacheKey, 0);
            }
        }
    }
}
