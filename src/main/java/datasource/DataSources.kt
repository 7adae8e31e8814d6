/*
 * Wraps a list of DataSource implementations in one value.
 */
package datasource

class DataSources(val dataSources: List<DataSource>)
