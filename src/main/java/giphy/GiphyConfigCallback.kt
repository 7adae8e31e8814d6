package giphy

/**
 * The image-pipeline handler the app hands to Giphy.configure (its frescoHandler argument) each
 * time the SDK is configured: the keyboard's GIF page, its search container and the remote-config
 * key update. It changes nothing in the SDK's pipeline, so the SDK keeps its own defaults.
 */
class GiphyConfigCallback
