/*
 * Orders candidate media files by how close their pixel area is to targetArea, logging both
 * distances on each comparison.
 */
package app.mediapicker;

import android.util.Pair;

import java.util.Comparator;

import vast.VastLog;

import vasttags.MediaFileTag;

public final class AreaSortedPicker extends MediaPickerBase<MediaFileTag> {
    public int targetArea;
    public boolean enabled;

    public final class AreaComparator implements Comparator {
        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            // Each argument is a Pair whose second element is the tag, and the area is width times
            // height.
            int area1 = ((MediaFileTag) ((Pair) obj).second).getIntAttribute("width") * ((MediaFileTag) ((Pair) obj).second).getIntAttribute("height");
            int area2 = ((MediaFileTag) ((Pair) obj2).second).getIntAttribute("width") * ((MediaFileTag) ((Pair) obj2).second).getIntAttribute("height");
            int diff1 = Math.abs(area1 - AreaSortedPicker.this.targetArea);
            int diff2 = Math.abs(area2 - AreaSortedPicker.this.targetArea);
            VastLog.debug("DefaultMediaPicker", "AreaComparator: obj1 - %d, obj2 - %d", Integer.valueOf(diff1), Integer.valueOf(diff2));
            // The closer area sorts first, and equal distances return 0. Example: with targetArea
            // 300000, 640x480 gives 7200 and 1280x720 gives 621600, so 640x480 comes first.
            if (diff1 < diff2) {
                return -1;
            }
            return diff1 > diff2 ? 1 : 0;
        }
    }
}
