/*
 * Decides from the status code and the Cache-Control of both request and response whether a
 * response may be stored. Listed cacheable codes pass unless either side says no-store. For 302
 * and 307 the response must also carry an Expires header, a max-age, or public or private. Any
 * other code is rejected.
 */
package cache.disk

import http.Request
import http.Response
import java.net.HttpURLConnection

/**
 * 缓存策略, 持有要发往网络的 [Request] 以及可用的缓存 [Response]
 */
class CacheStrategy(
    val request: Request?,
    val response: Response?
) {
    /**
     * Example: a 200 with no no-store is cacheable. A 302 whose only cache header is max-age=60 is
     * cacheable. A 302 with no Expires, maxAge -1, and neither public nor private is not. A 500 is
     * not.
     */
    companion object {
        /**
         * 根据响应码判断给定的 Request 和 Response 是否能够被缓存:
         * * 307、302 需要有 Expires 头、max-age 或者 public/private 的 Cache-Control
         * * 请求和响应的 Cache-Control 都不能带 no-store
         */
        fun isCacheable(request: Request, response: Response): Boolean {
            /**
             * ```
             * 1xx请求被接受，需要继续处理
             * 2xx请求已成功被服务器接收、理解、并接受
             * 3xx需要后续请求才能完成
             * 4xx请求包含一个错误语法或不能完成
             * 5xx服务器执行一个有效请求失败
             *
             * 100~199：信息提示
             * 200~299：请求处理成功
             * 300~399: 请求需要重定向
             * 400~499: 客户端错误请求
             * 500~599: 服务器错误
             * ```
             */

            when (response.code) {

                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_GONE, // 410
                HttpURLConnection.HTTP_REQ_TOO_LONG,
                HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                HttpURLConnection.HTTP_NOT_AUTHORITATIVE,
                HttpURLConnection.HTTP_NO_CONTENT,
                //308
                308,
                HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_BAD_METHOD,
                //300
                HttpURLConnection.HTTP_MULT_CHOICE,
                //301
                HttpURLConnection.HTTP_MOVED_PERM -> {
                    // no-store on either the request or the response blocks caching, even for
                    // codes that are always allowed.
                    return !response.cacheControl.noStore && !request.cacheControl.noStore
                }

                //307
                307,
                //302
                HttpURLConnection.HTTP_MOVED_TEMP -> {
                    // maxAge -1 means no max-age was given, so all four checks failing means the
                    // redirect has no freshness information.
                    if (response.header("Expires", null) == null &&
                        response.cacheControl.maxAge == -1 &&
                        !response.cacheControl.isPublic &&
                        !response.cacheControl.isPrivate
                    ) return false
                }

                else -> return false
            }

            // Only 302 and 307 reach this point, once they have freshness information, and the
            // same no-store rule then applies.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }
    }
}
