/*
 * Holds one download's URL, target path, temporary path, sizes, id and status, and renders them as
 * a bracketed string for logs.
 */
package gz;

import text.StringConcat;

import app.ads.LogFormatter;

import java.util.ArrayList;

public final class LoadInfo {
    /**
     * These fields are volatile so other threads read current values; fileSize stays -1 until
     * something sets it.
     */
    public volatile int fileSize = -1;
    public volatile int completeSize = 0;
    public volatile int downloadId;
    public final String savePath;
    public volatile int status;
    public final String tempPath;
    public final String url;

    public LoadInfo(String str, String str2) {
        new ArrayList<>();
        this.url = str;
        this.savePath = str2;
        this.status = 0;
        // The temporary path is built from savePath and ".tmp" through StringConcat; RenameTask
        // moves that file to savePath when the download finishes.
        this.tempPath = StringConcat.concatStrings(str2, ".tmp");
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadInfo [fileSize=");
        sb.append(this.fileSize);
        sb.append(", complete=");
        sb.append(this.completeSize);
        sb.append(", urlStr=");
        sb.append(this.url);
        sb.append(", savePath=");
        sb.append(this.savePath);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", tempPath=");
        return LogFormatter.concat(sb, this.tempPath, "]");
    }
}
