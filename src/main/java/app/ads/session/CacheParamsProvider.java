package app.ads.session;

/**
 * Supplies cache params.
 */
public interface CacheParamsProvider
{
	/**
	 * Takes a continuation, so the result may be returned directly or delivered later through it.
	 */
	Object getCacheParams( Object params, oi0.c_2 continuation );
}
