/*
 * Fetches one page of JSON for key, parses it with the shared gson into a MixResourceDataSet, and
 * flattens each section that MixResourceSealedType can build into wrapper items. The result
 * carries the dataset's offset, title and key along with those items, in section order.
 */
package app.mix.resource

import app.data.remote.DatasetRemoteDataSource
import com.bralerix.mix.data.MixResourceData
import com.bralerix.mix.data.MixResourceDataSet
import com.bralerix.mix.data.MixResourceWrapperItem
import com.bralerix.mix.parser.MixResourceSealedType

class MixResourceFetchFunction(
    val key: String,
    val page: Int,
    val size: Int
) {
    suspend operator fun invoke(): MixResourceData {
        val data = DatasetRemoteDataSource.fetchJsonData(page, size, key)
        // A parse failure is printed and then handled like a missing dataset, so the caller gets a
        // result instead of an exception.
        val dataSet = try {
            gson.fromJson(data, MixResourceDataSet::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Null or section-less data yields offset -1 and no items, with title and key falling back
        // to empty strings.
        if (dataSet == null || dataSet.sections.isEmpty()) {
            return MixResourceData(
                -1,
                dataSet?.title ?: "",
                dataSet?.key ?: "",
                emptyList()
            )
        }
        val listData = ArrayList<MixResourceWrapperItem>()
        dataSet.sections.forEach { section ->
            // Sections whose type/layout has no parser are skipped
            val sealType = MixResourceSealedType.findType(
                section.type, section.layout
            )
            if (sealType != null) {
                // Each section can add several items, and empty results add nothing.
                sealType.buildItems(section).let { item ->
                    if (item.isNotEmpty()) {
                        listData.addAll(item)
                    }
                }
            }
        }
        return MixResourceData(
            dataSet.offset,
            dataSet.title,
            dataSet.key,
            listData
        )
    }

}
