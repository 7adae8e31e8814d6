/*
 * Three ordered levels whose value equals the ordinal: STRICT 0, MODERATE 1, OPEN 2.
 */
package app.ads.session;

public enum RestrictionLevel
{

	STRICT(0),

	MODERATE(1),

	OPEN(2);

	public final int value;

	RestrictionLevel( int value )
	{
		this.value = value;
	}

}
