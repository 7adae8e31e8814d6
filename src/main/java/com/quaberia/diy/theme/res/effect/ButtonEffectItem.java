package com.quaberia.diy.theme.res.effect;

import com.bralerix.data.model.Item;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.io.File;
import java.util.Arrays;

/**
 * A key-press effect of the theme maker. A downloaded effect is unpacked into a style folder named
 * after it; type 0 is the built-in "no effect" entry.
 */
public class ButtonEffectItem implements Item {
    private String name;
    private String title;
    private String key;
    private int type;
    private String thumbUrl;
    private String downloadUrl;
    private String animation;
    private int order;
    private boolean isDefault;
    private Lock lock;
    private File styleFile;

    private boolean selected;
    private boolean loading;
    /** Copied from the view model before the effect is handed to the selection listener. */
    public boolean hasLoaded;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }

    public String getThumbUrl() { return thumbUrl; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }

    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }

    public String getAnimation() { return animation; }
    public void setAnimation(String animation) { this.animation = animation; }

    public int getOrder() { return order; }
    public void setOrder(int order) { this.order = order; }

    public boolean isDefault() { return isDefault; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }

    public Lock getLock() { return lock; }
    public void setLock(Lock lock) { this.lock = lock; }

    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public boolean isLoading() { return loading; }
    public void setLoading(boolean loading) { this.loading = loading; }

    /** The effect's unpacked style folder (it need not exist yet). */
    public void setStyleFile(File styleFile) { this.styleFile = styleFile; }

    public File getStyleFile() { return styleFile; }

    /**
     * The image the effect plays: the first image file of the style folder, by name; null when the
     * folder holds none.
     */
    public String imagePath() {
        if (styleFile == null) return null;
        File[] files = styleFile.listFiles((dir, n) -> {
            String lower = n.toLowerCase();
            return lower.endsWith(".png") || lower.endsWith(".webp") || lower.endsWith(".jpg");
        });
        if (files == null || files.length == 0) return null;
        Arrays.sort(files);
        return files[0].getAbsolutePath();
    }
}
