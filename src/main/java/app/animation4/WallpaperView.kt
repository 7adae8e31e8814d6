package app.animation4

 /**
  * Lifecycle hooks for a wallpaper view, generic over T, the content it shows.
  */
 interface WallpaperView<T> {
     fun setData(data: T?)
     fun start()
     fun stop()
     fun release()
 }
