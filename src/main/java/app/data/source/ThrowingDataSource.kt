/*
 * A DataSource whose fetch never returns a value; it rethrows the exception it is given.
 */
package app.data.source

import datasource.DataSource
import datasource.DataSourceException

/**
 * 抛异常数据源：直接抛出传入的异常
 */
class ThrowingDataSource<T : Any> : DataSource<T> {

    override fun fetch(e: DataSourceException): T {
        throw e
    }
}
