/*
 * Fetches the item stored under groupId and key, casts it to PageDataset and returns its sections,
 * or an empty list when the fetch gives null.
 */
package app.mix.resource

import app.data.remote.DatasetRemoteDataSource
import com.bralerix.data.model.dataset.PageDataset
import com.bralerix.data.model.dataset.PageSectionItem

class MixPageSectionsByKeyFunction(
    val key: String,
    val groupId: Int
) {
    suspend operator fun invoke(): List<PageSectionItem> {
        return (DatasetRemoteDataSource.fetchDataItem(groupId, key) as PageDataset?)?.sections ?: ArrayList()
    }
}
