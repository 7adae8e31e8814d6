package app.push.live

import androidx.annotation.Keep

/**
 * One push message as PushNotificationHelper.parseNotificationMessage reads it from the "data"
 * object of an FCM message. Ints missing from the JSON are 0 and strings "".
 */
@Keep
class PushMessage {
    var pubId: Int = 0
    var msgType: Int = 0
    var displayType: Int = 0
    var buttonType: Int = 0

    /** When the message is shown; 0 is invalid and 101 means at once, in the foreground. */
    var trigCondition: Int = 0
    var trigPackNames: String? = null
    var trigDelay: Int = 0
    var kbActive: Int = 0
    var network: Int = 0
    var startTime: String? = null
    var endTime: String? = null
    var isPull: Int = 0

    var title: String? = null
    var subTitle: String? = null
    var icon: String? = null
    var img1: String? = null
    var img2: String? = null
    var img3: String? = null
    var img4: String? = null
    var img5: String? = null
    /** Layout style of a button notification (5, 7, 8, 9 have their own; others use style 0). */
    var style: Int = 0
    var remindShock: Int = 0
    var remindRing: Int = 0
    var force: Int = 0
    var newsType: String? = null
    var newsId: Int = 0

    /** The page the message opens (5 theme detail, 21 theme pack), with its target value. */
    var targetType: Int = 0
    var targetValue: String? = null
    var themeKey: String? = null

    /** Unread count carried by the message content. */
    var count: Int = 0

    /** Sub type of a built-in (msgType 3) message. */
    var builtinType: Int = 0
    var redDots: AiBgDialog? = null

    /** The entry intent, as a URI, stored with the message. */
    var intentUri: String? = null
}
