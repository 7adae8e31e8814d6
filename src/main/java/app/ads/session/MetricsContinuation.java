/*
 * Keeps the locals of StickerItemClickListener.collectMetrics across suspensions. invokeSuspend
 * saves the resumed value, sets the top bit of labelBits and re-enters collectMetrics with null
 * arguments and itself.
 */
package app.ads.session;

public final class MetricsContinuation extends qi0.d_2
{
	public Object params;

	public hg0.a_2 settings;

	public li0.b_2 first;

	public Object result;

	public int labelBits;

	public Object owner;

	public li0.b_2 second;

	public li0.b_2 third;

	public final StickerItemClickListener outer;

	public MetricsContinuation( StickerItemClickListener owner, qi0.d_2 completion )
	{
		super( completion );

		outer = owner;
	}

	@Override
	public final Object invokeSuspend( Object value )
	{
		result = value;
		labelBits |= 0x8000_0000;
		return outer.collectMetrics( null, null, this );
	}
}
