package app.animation4

 /**
  * Lifecycle hooks for a wallpaper view, generic over T.
  */
 interface WallpaperView<T> {
     fun start()
     fun stop()
     fun release()
 }
