// Stand-in for com.facebook.soloader.a0_2 (not served here): an obfuscated merged FileFilter whose int picks the
// test. Only kind 1 is used, by fonts.FontScanner, which reads the first line of each listed file: it accepts
// plain files and skips directories.
package com.facebook.soloader;

import java.io.File;
import java.io.FileFilter;

public final class a0_2 implements FileFilter {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
