/*
 * Keeps the state of StickerItemClickListener.load between suspensions: params, an index, an
 * iterator, the current AdElementParams and a collection. invokeSuspend saves the resumed value,
 * sets the top bit of labelBits and re-enters load with itself, so load reads its state from these
 * fields.
 */
package app.ads.session;

import io.bidmachine.rendering.model.AdElementParams;

import java.util.Collection;
import java.util.Iterator;

public final class LoadContinuation extends qi0.d_2
{
	public hg0.a_2 params;

	public Object result;

	public int labelBits;

	public StickerItemClickListener owner;

	public int index;

	public Iterator iterator;

	public AdElementParams adElement;

	public Collection collection;

	public final StickerItemClickListener outer;

	public LoadContinuation( StickerItemClickListener owner, qi0.d_2 completion )
	{
		super( completion );

		outer = owner;
	}

	@Override
	public final Object invokeSuspend( Object value )
	{
		result = value;
		labelBits |= 0x8000_0000;
		return outer.load( null, 0, null, this );
	}
}
