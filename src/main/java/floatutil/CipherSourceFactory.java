/*
 * Holds, in a public final field, the DataSource.Factory that supplies upstream sources.
 */
package floatutil;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CipherSourceFactory {

    public final DataSource.Factory sourceFactory;

    public CipherSourceFactory(DataSource.Factory dataSourceFactory) {
        sourceFactory = dataSourceFactory;
    }

}
