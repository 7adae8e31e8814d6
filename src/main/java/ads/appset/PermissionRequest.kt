package ads.appset

/**
 * A permission prompt waiting to be shown, as StoragePermissionRequester keeps it in
 * pendingDialog; nothing reads its members.
 */
class PermissionRequest
