package com.applovin.impl.sdk.nativeAd

import androidx.activity.result.ActivityResultCallback
import debug.firebase.support.StoragePermissionRequester

/**
 * Result of StoragePermissionRequester's permission request: with every permission granted the
 * file picker opens (onClickFile), otherwise onPermissionDenied runs.
 */
class StoragePermissionResultCallback(private val requester: StoragePermissionRequester) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it }) {
            requester.onClickFile?.invoke()
        } else {
            requester.onPermissionDenied?.invoke()
        }
    }
}
