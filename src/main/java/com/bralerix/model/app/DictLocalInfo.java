package com.bralerix.model.app;

import java.io.Serializable;

/**
 * One dictionary file the keyboard knows of: which engine reads it, its type, the locale it serves
 * (e.g. "en_US"), its version and its size in bytes (0 when not known). Its file name is
 * "engineType_dictType_usingLocale_version", e.g. "0_0_en_US_3".
 */
public class DictLocalInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public int engineType;
    public int dictType;
    public String usingLocale;
    public int version;
    public long size;

    public DictLocalInfo() {
    }

    public DictLocalInfo(int engineType, int dictType, String usingLocale, int version, long size) {
        this.engineType = engineType;
        this.dictType = dictType;
        this.usingLocale = usingLocale;
        this.version = version;
        this.size = size;
    }

    @Override
    public String toString() {
        return "DictLocalInfo{" + engineType + "_" + dictType + "_" + usingLocale + "_" + version
                + ", size=" + size + "}";
    }
}
