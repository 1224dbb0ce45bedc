package com.kakao.adfit.support

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/** Starts the SDK's logger and activity tracker; both start once, so it may run on every call. */
object AdSdkInitializer {
    fun initialize(context: Context) {
        AdFitLogger.initialize(context)
        ActivityTracker.initialize(context)
    }
}

/** Runs the SDK's initializer as the app's process starts (the manifest declares it). */
class AdSdkInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // A null context starts nothing; the provider still reports that it loaded.
        context?.let { AdSdkInitializer.initialize(it) }
        return true
    }

    /**
     * The provider serves no data: every query gives null and every update or delete gives 0 rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
