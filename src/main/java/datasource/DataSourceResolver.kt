/*
 * Picks the data source for a media type: GIF, sticker and clip types map to the first registered
 * source of the matching class, and a missing match throws IllegalArgumentException.
 */
package datasource

import pellevex.data.MediaType

class DataSourceResolver(
    private val mediaDataSourceFactory: DataSources,
) {
    /**
     * Any other media type gets a new NotFoundMediaSource instead of an exception.
     */
    fun dataSourceFor(mediaType: MediaType) = when(mediaType){
        MediaType.GIF ->  mediaDataSourceFactory.dataSources.firstOrNull { it is GifsDataSource }
        MediaType.STICKER ->  mediaDataSourceFactory.dataSources.firstOrNull { it is StickersDataSource }
        MediaType.CLIP ->  mediaDataSourceFactory.dataSources.firstOrNull { it is ClipsDataSource }
        else -> NotFoundMediaSource()
    } ?: throw IllegalArgumentException("No DataSource found for $mediaType")
}
