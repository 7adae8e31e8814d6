package dictfile;

/**
 * One dictionary file on disk: its path and its length in bytes.
 */
public final class DictionaryFile {
    public final String path;
    public final long length;

    public DictionaryFile(String path, long length) {
        this.path = path;
        this.length = length;
    }
}
