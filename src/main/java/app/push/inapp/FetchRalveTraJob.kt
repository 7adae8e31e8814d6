/*
 * Fetches a pack detail by id into the view model, with loading true during the request; no result
 * posts null.
 */
package app.push.inapp

import app.data.remote.DatasetRemoteDataSource

class FetchRalveTraJob(
    private val viewModel: PushViewModel,
    private val packId: String,
) {
    suspend fun run() {
        viewModel.loading.value = true
        val bean = DatasetRemoteDataSource.fetchRalveTraDetail(packId)
        viewModel.ralveTraData.value = bean?.item
        viewModel.loading.value = false
    }
}
