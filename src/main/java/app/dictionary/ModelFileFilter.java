package app.dictionary;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the files of one downloaded model: those whose name begins with the model's file name
 * (the file itself and the files stored beside it under that name).
 */
public final class ModelFileFilter implements FileFilter {
    public final String fileName;

    public ModelFileFilter(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean accept(File file) {
        return fileName != null && file.getName().startsWith(fileName);
    }
}
