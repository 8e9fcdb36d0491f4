/*
 * Wraps Android's `DownloadManager` for the app. Downloads are queued with a notification and
 * saved in the app's external files directory. A download's status row can be read back by id, and
 * downloads can be removed. The id returned by `requestDownload` is the key that `getDownloadInfo`
 * and `deleteDownloads` expect.
 */
package org.valnoria.areabook.domain

import android.app.Application
import android.app.DownloadManager
import android.net.Uri
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.DownloadInfo

class DownloadService @Inject constructor(
    private val downloadManager: DownloadManager,
    private val application: Application
) {
    fun requestDownload(url: String, simpleLocalFileName: String, description: String): Long {
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setDescription(description)

        // The notification title is the app name, a space, then the description.
        val title = String.format("%s %s", application.getString(R.string.app_name), description)
        request.setTitle(title)

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setVisibleInDownloadsUi(true)
        // The null type argument places the file in the root of the app's external files
        // directory, under `simpleLocalFileName`.
        request.setDestinationInExternalFilesDir(application, null, simpleLocalFileName)

        return downloadManager.enqueue(request)
    }

    fun getDownloadInfo(downloadId: Long): DownloadInfo? {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        downloadManager.query(query).use { cursor ->
            if (cursor.moveToNext()) {
                return DownloadInfo(cursor)
            }
        }
        return null
    }

    fun deleteDownloads(vararg downloadIds: Long) {
        downloadManager.remove(*downloadIds)
    }
}
