package ads.bridge;

import android.os.Handler;

/**
 * Task whose work depends on its type: 0 reloads the session configuration,
 * any other type refreshes an AdManager.
 */
public final class TaskRunner2 extends BaseTask {
	public final int type;
	public final Object payload;
	
	public TaskRunner2(final Object payload, final int type) {
		super();
		this.type = type;
		this.payload = payload;
	}
	
	@Override
	public final void run() {
		switch (type) {
			case 0:
				{
					final ResponseHandler owner = (ResponseHandler)this.payload;
					owner.owner.loadAds(owner.context, owner.store, false);
					return;
				}
			default:
				{
					final AdManager manager = ((ContainsCheckTask) this.payload).owner.transport;
					synchronized (manager) {
						Handler handler = manager.handler;
						if (handler != null) {
							handler.removeCallbacksAndMessages(null);
						}
						manager.scheduleRefresh(true);
					}
					return;
				}
		}
	}
}
