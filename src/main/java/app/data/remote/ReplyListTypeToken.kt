package app.data.remote

import reflect.TypeTokenBase

/**
 * The subclass keeps List<String> as a runtime Type despite erasure.
 */
class ReplyListTypeToken : TypeTokenBase<List<String>>() {
}
