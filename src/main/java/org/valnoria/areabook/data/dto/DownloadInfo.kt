/*
 * Copies one DownloadManager row from a cursor into read-only fields when constructed, and keeps a
 * reference to the cursor.
 */
package org.valnoria.areabook.data.dto

import android.app.DownloadManager
import android.database.Cursor

class DownloadInfo {
    val cursor: Cursor

    val id :Long?
    val description :String?
    val localUri :String?
    val uri :String?
    val isSuccessful :Boolean

    /**
     * The cursor must already be positioned on a row, since every field is read from the current
     * row.
     */
    constructor(cursor: Cursor) {
        this.cursor = cursor
        id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
        description = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION))
        localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
        uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI))
        // True only for STATUS_SUCCESSFUL; pending, running, paused and failed downloads all read
        // false.
        isSuccessful = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
    }
}
