package app.wallpaper

import app.data.network.mergeUnlockStates
import wallpaper.local.WallpaperRepository

suspend fun syncWallpapers(
    viewModel: WallpapersViewModel,
    ids: List<Int>
) {
    val remoteWallpapers = WallpaperRepository.fetchWallpapers()

    val merged = ids
        .mergeUnlockStates(remoteWallpapers)

    // Assigning value directly must happen on the main thread, otherwise LiveData throws.
    viewModel.idsLiveData.value = merged
}
