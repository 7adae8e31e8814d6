/*
 * Plain holder grouping a setting, its detail config, a title and a summary.
 */
package app.model.config;

import app.sound.viewmodel.ConfigDetail;

public class ConfigHolder {
	
	public ConfigSetting setting;
	public ConfigDetail config;
	public String summary;
	public String title;
	
}
