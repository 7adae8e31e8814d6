/*
 * Immutable value of a start time, a duration and a finished flag, with equality, hashing and text
 * built from all three fields.
 */
package app.ads.session;

import ads.rendering.StringBuilderHelper;

public final class StartupMetrics
{
	public final long startTime;

	public final long duration;

	public final boolean isFinished;

	/**
	 * Takes isFinished first, unlike the field order and the toString order.
	 */
	public StartupMetrics( boolean isFinished, long startTime, long duration )
	{
		this.startTime = startTime;
		this.duration = duration;
		this.isFinished = isFinished;
	}

	@Override
	public boolean equals( Object o )
	{
		if( this == o )
		{
			return true;
		}
		if( !(o instanceof StartupMetrics) )
		{
			return false;
		}
		StartupMetrics m = (StartupMetrics) o;
		if( startTime != m.startTime )
		{
			return false;
		}
		if( duration != m.duration )
		{
			return false;
		}
		return isFinished == m.isFinished;
	}

	@Override
	public int hashCode()
	{
		// Hash is (hash(start) * 31 + hash(duration)) * 31 + flag. For start 1, duration 2,
		// finished: 31, then 33 * 31 = 1023, then 1024.
		int result = Long.hashCode( startTime ) * 31;
		result = ( result + Long.hashCode( duration ) ) * 31;
		int c = isFinished ? 1 : 0;
		return result + c;
	}

	@Override
	public String toString()
	{
		StringBuilder b = new StringBuilder( "StartupMetrics(startTime=" ).append( startTime ).append( ", duration=" ).append( duration )
			.append( ", isFinished=" );
		return StringBuilderHelper.appendFlag( b, isFinished, ')' );
	}
}
