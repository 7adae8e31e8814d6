/*
 * Serializable font record whose identity is fontKey alone. equals and hashCode ignore every other
 * field, so records with the same key match in sets and maps even if their names or URLs differ.
 */
package font;

import java.io.Serializable;

public class FontSource implements Serializable {
    public String fontKey;
    public String fontName;
    public String downloadUrl;
    public String thumbnailUrl;
    public String iconUrl;
    public String previewUrl;
    /**
     * These paths default to empty strings, so they read as empty rather than null until set.
     */
    public String enLocalPath = "";
    public String thumbnailLocalPath = "";
    public int fromType;
    public int fontSdkSupport;
    public int jumpType;
    public String fontDIYPreviewUrl;
    public String pkgName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FontSource font = (FontSource) obj;
        // A null fontKey equals nothing but the same instance, which the identity check above
        // already returned true for.
        if (fontKey != null) {
            return fontKey.equals(font.fontKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the key's hash, and a null key gives 31. This stays consistent with equals.
        return (fontKey == null ? 0 : fontKey.hashCode()) + 31;
    }

    @Override
    public final String toString() {
        // previewImageUrl and showImg always print as null, and fontLocalPath always prints as
        // empty; these labels have no backing fields.
        return "Font{fontKey='" + fontKey + "', fontName='"
                + fontName + "', downloadUr='" + downloadUrl + "', thumbnailUrl='" + thumbnailUrl
                + "', iconUrl='" + iconUrl + "', previewUrl='" + previewUrl + "', previewImageUrl="
                + "'" + null + "', fontLocalPath='" + "', enLocalPath='"
                + enLocalPath + "', thumbnailLocalPath='" + thumbnailLocalPath + "', showImg='" + null
                + "', fontSdkSupport=" + fontSdkSupport + ", jumpType=" + jumpType +
                ", fontDIYPreviewUrl='" + this.fontDIYPreviewUrl + "', pkgName='" + pkgName
                + "', fromType=" + fromType + '}';
    }
}
