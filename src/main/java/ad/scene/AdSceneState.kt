/*
 * Holds a scene's identifier, error code, error message and delegate oid, all printed by toString.
 */
package ad.scene

/**
 * 广告场景的状态。
 */
class AdSceneState(
    /** 场景标识符 */
    val oid: String,
    /** 错误码 */
    val errorCode: Int,
    val errorMsg: String?,
    val delegateOid: String?
) {
    override fun toString(): String =
        "AdSceneState(oid='$oid', errorCode=$errorCode, errorMsg=$errorMsg, delegateOid=$delegateOid)"
}
