/*
 * Holds a single static value, built once when the class loads, from two combined values.
 */
package app.ads.session;

import jj0.u2_2;

import kotlin.coroutines.CoroutineContext;

public final class AppScope
{
	public static final oj0.d_2 scope = jj0.l0_2.a( CoroutineContext.Element.a_2.d( u2_2.a(),
		jj0.b1_2.a ) );
}
