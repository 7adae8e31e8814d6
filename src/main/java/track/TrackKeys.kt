package track

/**
 * Spec 额外参数
 * open_type 打开方式
 */
object TrackKeys {
    /**
     * This is shared and mutable, and it is read each time an event is built, so a change affects
     * only later events.
     */
    var openType = "icon"
}
