package com.bralerix.giphy.data

/**
 * One fixed GIPHY query term (app.provider.ConfigFactory lists eleven of them).
 */
data class GiphyConfig(val term: String)
