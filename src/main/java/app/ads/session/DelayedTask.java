/*
 * Posts a SessionDestroyTask for the owner through common.AdUtils, then schedules task on the
 * given handler. The destroy task is queued before the delayed task is scheduled.
 */
package app.ads.session;

import android.os.Handler;

public final class DelayedTask implements Runnable
{
	public final PartnerClickListener owner;

	public final Runnable task;

	public final Handler handler;

	public DelayedTask( PartnerClickListener owner, Runnable task, Handler handler )
	{
		this.owner = owner;
		this.task = task;
		this.handler = handler;
	}

	@Override
	public final void run()
	{
		AdSessionHolder holder = owner;

		common.AdUtils.post( new SessionDestroyTask( holder ) );

		Runnable task_ = task;
		Handler handler_ = handler;
		// The delay is fixed at 1000 ms.
		handler_.postDelayed( task_, 1000L );
	}
}
