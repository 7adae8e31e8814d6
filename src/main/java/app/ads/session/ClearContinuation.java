/*
 * Holds the state of StickerItemClickListener.clear. invokeSuspend saves the resumed value, sets
 * the top bit of labelBits and re-enters clear with itself and a null argument.
 */
package app.ads.session;

public final class ClearContinuation extends qi0.d_2
{
	public Object result;

	public int labelBits;

	public final StickerItemClickListener outer;

	public ClearContinuation( StickerItemClickListener owner, qi0.d_2 completion )
	{
		super( completion );

		outer = owner;
	}

	@Override
	public final Object invokeSuspend( Object value )
	{
		result = value;
		labelBits |= 0x8000_0000;
		return outer.clear( null, this );
	}
}
