/*
 * Fetches the item stored under the fixed key "discover_style" for pageId and returns its
 * PageDataset sections, or an empty list on null.
 */
package app.mix.resource

import app.data.remote.DatasetRemoteDataSource
import com.bralerix.data.model.dataset.PageDataset
import com.bralerix.data.model.dataset.PageSectionItem

class MixPageSectionsByTitleFunction(
    val pageId: Int
) {
    suspend operator fun invoke(): List<PageSectionItem> {
        return (DatasetRemoteDataSource.fetchDataByKey(pageId, "discover_style") as PageDataset?)?.sections ?: ArrayList()
    }
}
