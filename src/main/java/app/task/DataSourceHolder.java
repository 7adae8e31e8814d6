package app.task;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Holds a {@link DataSource.Factory}.
 */
public final class DataSourceHolder {

  public final DataSource.Factory factory;

  /**
   * Constructs a new instance.
   *
   * @param factory The DataSource.Factory.
   */
  public DataSourceHolder(DataSource.Factory factory) {
    // Stored as given, without any null check.
    this.factory = factory;
  }
}
