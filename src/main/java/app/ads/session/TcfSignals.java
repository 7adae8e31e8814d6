/*
 * Immutable pair of TCF consent flags with value equality, hashing and text built from both
 * fields.
 */
package app.ads.session;

import ads.rendering.StringBuilderHelper;

public final class TcfSignals
{
	public final boolean purpose1Consent;

	public final boolean noLegitimateInterest;

	public TcfSignals( boolean purpose1Consent, boolean noLegitimateInterest )
	{
		this.purpose1Consent = purpose1Consent;
		this.noLegitimateInterest = noLegitimateInterest;
	}

	@Override
	public boolean equals( Object o )
	{
		if( this == o )
		{
			return true;
		}
		if( !(o instanceof TcfSignals) )
		{
			return false;
		}
		TcfSignals s = (TcfSignals) o;
		if( purpose1Consent != s.purpose1Consent )
		{
			return false;
		}
		return noLegitimateInterest == s.noLegitimateInterest;
	}

	@Override
	public int hashCode()
	{
		// Hash is the first flag times 31 plus the second: (true, false) gives 31 and (false,
		// true) gives 1.
		int result = purpose1Consent ? 1 : 0;
		result *= 31;
		int c = noLegitimateInterest ? 1 : 0;
		return result + c;
	}

	@Override
	public String toString()
	{
		// Text labels the second flag hasNoLegitimateInterestForPurposes2To10 rather than by its
		// field name.
		StringBuilder b = new StringBuilder( "TcfSignals(purpose1Consent=" ).append( purpose1Consent )
			.append( ", hasNoLegitimateInterestForPurposes2To10=" );
		return StringBuilderHelper.appendFlag( b, noLegitimateInterest, ')' );
	}
}
