/*
 * Base receiver for download broadcasts. It reads the download id from the intent, looks up its
 * record through the injected `DownloadService`, and passes that record to a subclass. Broadcasts
 * without an id, ids with no record, and runtime errors are logged rather than forwarded.
 */
package org.valnoria.areabook.domain

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import org.valnoria.areabook.data.dto.DownloadInfo
import org.valnoria.areabook.util.Logs

abstract class DownloadReceiver: BroadcastReceiver() {
    @Inject
    lateinit var downloadService: DownloadService

    override fun onReceive(context: Context, intent: Intent) {
        try {
            Logs.d("received download broadcast")

            if (intent.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
                // The default of 0 is never used, because `hasExtra` was checked first.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                val download = downloadService.getDownloadInfo(downloadId)
                if (download == null) {
                    Logs.w("missing download record for $downloadId")
                    return
                }

                onDownloadReceived(context, download)
            }
        }
        catch (e: RuntimeException) {
            Logs.e("Problem handling download", e)
        }
    }

    protected abstract fun onDownloadReceived(context: Context, downloadInfo: DownloadInfo)
}
