/*
 * ContentProvider used only as a startup hook: onCreate passes the application context to
 * InMobiSdk.initFromContentProvider, and every data operation is a stub that returns null or 0.
 */
package com.inmobi.sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class InMobiInitProvider : ContentProvider() {
	override fun onCreate(): Boolean {
		// The context can be null at this point, and the safe call then passes null to the
		// initializer instead of throwing.
		val context = this.context
		InMobiSdk.initFromContentProvider(context?.applicationContext)
		return true
	}

	override fun query(uri: Uri, projection: Array<String?>?, selection: String?, selectionArgs: Array<String?>?, sortOrder: String?): Cursor? {
		return null
	}

	override fun getType(uri: Uri): String? {
		return null
	}

	override fun insert(uri: Uri, values: ContentValues?): Uri? {
		return null
	}

	override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
		return 0
	}

	override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String?>?): Int {
		return 0
	}
}
