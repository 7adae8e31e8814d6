/*
 * Wraps a lambda as a DataSource: each fetch returns the lambda's result for the given exception.
 */
package app.data.source

import datasource.DataSource
import datasource.DataSourceException

/**
 * lambda 数据源：根据 DataSourceException 动态创建数据
 */
class FunctionDataSource<T : Any>(
    val produceNewData: (DataSourceException) -> T
) : DataSource<T> {

    override fun fetch(e: DataSourceException) = produceNewData(e)
}
