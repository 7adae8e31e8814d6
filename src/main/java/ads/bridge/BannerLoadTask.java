package ads.bridge;

/**
 * Task that passes the listener to the state registered under a name, if there is one
 */
public final class BannerLoadTask extends BaseTask {
	public final ModuleStateMap registry;
	public final String name;
	public final ResultType listener;
	
	public BannerLoadTask(final ModuleStateMap adConfigMap, final String adUnitId, final ResultType bannerCallback) {
		super();
		this.registry = adConfigMap;
		this.name = adUnitId;
		this.listener = bannerCallback;
	}
	
	@Override
	public final void run() {
		final StatusLogger state = this.registry.getState(this.name);
		if (state != null) {
			state.logStatus(this.listener);
		}
	}
}
