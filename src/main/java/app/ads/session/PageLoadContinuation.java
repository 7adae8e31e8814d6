/*
 * Keeps the locals of StickerItemClickListener.loadPages, such as item, list, collection, params
 * and key, between suspensions. invokeSuspend saves the resumed value, sets the top bit of
 * labelBits and re-enters loadPages with itself.
 */
package app.ads.session;

import java.util.Collection;
import java.util.List;

public final class PageLoadContinuation extends qi0.d_2
{
	public Object item;

	public List list_;

	public Collection collection;

	public StickerItemClickListener owner;

	public Object result;

	public Object params;

	public Object key;

	public int labelBits;

	public final StickerItemClickListener outer;

	public PageLoadContinuation( StickerItemClickListener owner, qi0.d_2 completion )
	{
		super( completion );

		outer = owner;
	}

	@Override
	public final Object invokeSuspend( Object value )
	{
		result = value;
		labelBits |= 0x8000_0000;
		return outer.loadPages( null, null, this );
	}
}
