/*
 * Downloads member photo thumbnails as zip files, unpacks them into a temp directory and stores
 * each photo in the database as base64, keyed by the cmis id taken from its file name, then
 * removes photos that are private or match no person. A full refresh pulls paged zips for all unit
 * ids when there are no photos, no fresh-sync timestamp, or a timestamp older than six months;
 * otherwise only ids with no photo are fetched. Every load goes through processPhotos under one
 * mutex shared by all instances. WorkManager state drives the loading flows, and single full-size
 * photos are kept as files in a managed photos cache directory.
 */
package org.valnoria.areabook.core.domain.cmis

import android.app.Application
import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import java.nio.channels.NotYetConnectedException
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.valnoria.areabook.core.data.dto.cmis.CmisIdPrivacyLevel
import org.valnoria.areabook.core.data.dto.cmis.CmisPrivacyLevel
import org.valnoria.areabook.core.data.dto.cmis.CmisTokenUrlHolder
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.extensions.deleteRecursivelyQuietly
import org.valnoria.areabook.core.extensions.files
import org.valnoria.areabook.core.extensions.insertFile
import org.valnoria.areabook.core.extensions.mkCleanRequiredDirs
import org.valnoria.areabook.core.extensions.searchFileByNameFromDirectory
import org.valnoria.areabook.core.extensions.toBase64String
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.useManagedCachedDir
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.dao.ChurchUnitDao
import org.valnoria.areabook.database.dao.MemberPhotoDao
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.entities.MemberPhoto
import org.valnoria.areabook.database.entities.Person
import org.valnoria.mobile.ext.cleanDirectory
import org.valnoria.mobile.util.LdsZipUtil
import org.valnoria.areabook.core.processScope

class MemberPhotoService(
    private val apiService: ApiService,
    private val application: Application,
    private val ldsZipUtil: LdsZipUtil,
    private val workManager: WorkManager,
    private val syncPreferences: SyncPreferences,
    private val networkUtil: NetworkUtil,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    private val memberPhotosStateFlow = workManager.getMemberPhotosStateFlow()
    /**
     * True only while the work is RUNNING, whereas isLoadScheduledFlow also counts ENQUEUED and
     * BLOCKED, so it stays true from scheduling until the work leaves those states.
     */
    val loadingFlow = memberPhotosStateFlow.mapLatest { workInfoState ->
        workInfoState == WorkInfo.State.RUNNING
    }
    val isLoadScheduledFlow = memberPhotosStateFlow.mapLatest { workInfoState ->
        workInfoState == WorkInfo.State.ENQUEUED || workInfoState == WorkInfo.State.RUNNING || workInfoState == WorkInfo.State.BLOCKED
    }

    /**
     * These are getters, so each access asks the wrapper for its database again and uses whatever
     * database it returns at that moment.
     */
    private val churchUnitDao: ChurchUnitDao get() = areaBookDatabaseWrapper.getDatabase().churchUnitDao
    private val memberPhotoDao: MemberPhotoDao get() = areaBookDatabaseWrapper.getDatabase().memberPhotoDao
    private val personDao: PersonDao get() = areaBookDatabaseWrapper.getDatabase().personDao

    /**
     * Starts at page 1 and stops when getUrlHolder returns null, when the holder reports no page,
     * or on any throwable, which is logged and not rethrown. The next request uses the page the
     * holder reports plus one, not the loop's own count: a holder reporting page 3 leads to a
     * request for page 4.
     */
    private fun downloadPages(photosTempDir: File, zipsTempDir: File, getUrlHolder: (page: Int) -> CmisTokenUrlHolder?) {
        var currentPage: Int? = 1
        while (currentPage != null) {
            try {
                val urlHolder = getUrlHolder(currentPage) ?: break
                downloadPhotos(urlHolder, photosTempDir, zipsTempDir)

                currentPage = urlHolder.page?.plus(1)
            } catch (e: Throwable) {
                Logs.e("Problem downloading pages of photos at page $currentPage", e)
                break
            }
        }
    }

    /**
     * A failed download returns early, so nothing is unzipped for that URL.
     */
    private fun downloadPhotos(url: CmisTokenUrlHolder, tempPhotosDir: File, tempZipsDir: File) {
        Logs.d("downloading zip file ${url.tokenUrl}")
        val downloadToFile = downloadTo(url, tempZipsDir) ?: return
        Logs.d("unzipping file ${downloadToFile.name}")
        unZipTo(downloadToFile, tempPhotosDir)
    }

    /**
     * Returns null when the holder has no tokenUrl or the download throws. Without an override,
     * the file is named by the URL's last path segment, so a URL ending in /abc/123.zip is saved
     * as 123.zip.
     */
    private fun downloadTo(url: CmisTokenUrlHolder, tempDir: File, overrideFileName: String? = null): File? {
        val baseUrl = url.tokenUrl ?: return null
        return try {
            val filename = overrideFileName ?: baseUrl.substringAfterLast("/")
            tempDir.insertFile(apiService.getFile(baseUrl).source().inputStream(), filename)
        } catch (e: Throwable) {
            Logs.e("Problem downloading ${url.tokenUrl}", e)
            null
        }
    }

    private suspend fun loadMemberPhotoThumbnailsForAllUnits() {
        val unitIds = churchUnitDao.findAllIds()
        // Returning here skips processPhotos entirely, so deletePrivatePhotos is not run on this
        // path.
        if (unitIds.isEmpty()) {
            Logs.i("no unit ids found - skipping loading of photos for units")
            return
        }

        Logs.i("loading photos for units ${unitIds.joinToString(", ")}")
        processPhotos { photosTempDir, zipsTempDir ->
            downloadPages(photosTempDir, zipsTempDir) { page ->
                apiService.getPhotoThumbnailsZipUrlByUnitIdsPaged(unitIds.toList(), page)
            }
        }
        Logs.i("loading photos for units complete")
    }

    private suspend fun loadMissingMemberPhotoThumbnails() {
        // A null result becomes an empty list, and null ids are dropped.
        val missingPhotoCmisIds: List<Long> =
            memberPhotoDao.findCmisIdsForWhomNoPhotoExists().orEmpty().filterNotNull()
        loadPhotoThumbnailsByCmisIds(missingPhotoCmisIds)
    }

    private suspend fun loadPhotoThumbnailsByCmisIds(cmisIds: List<Long>) {
        // Batches of 1000 with the partial last window kept, so 2500 ids give requests of 1000,
        // 1000 and 500. A batch whose zip URL is null is skipped. An empty list makes no requests,
        // but processPhotos still prepares the directories and runs the private-photo cleanup.
        processPhotos { photosTempDir, zipsTempDir ->
            cmisIds.windowed(1000, 1000, true).forEach { cmisIdSubList ->
                apiService.getPhotoThumbnailsZipUrlByCmisIds(cmisIdSubList)?.let { zipUrl ->
                    downloadPhotos(zipUrl, photosTempDir, zipsTempDir)
                }
            }
        }
    }

    // Loads run one at a time: each cleans and deletes the same temp directories.
    private suspend fun processPhotos(downloadPhotos: (photosTempDir: File, zipsTempDir: File) -> Unit) = processPhotosMutex.withLock {
        val photosTempDir = File(application.filesDir, "photos-temp").mkCleanRequiredDirs()
        val zipsTempDir = File(application.filesDir, "photos-zips").mkCleanRequiredDirs()
        // An exception from the callback propagates out of this method and skips the storing and
        // cleanup steps below.
        downloadPhotos(photosTempDir, zipsTempDir)
        Logs.d("deleting zip files")
        // The zips are no longer needed once unzipped, so they are removed before the photos are
        // stored.
        zipsTempDir.deleteRecursivelyQuietly()

        val memberPhotoFiles: List<File> = photosTempDir.files
        Logs.d("storing ${memberPhotoFiles.size} photos to DB")
        // Each file is stored on its own, and storePhotoToDb logs and swallows its errors, so one
        // bad file does not stop the rest.
        for (memberPhotoFile in memberPhotoFiles) {
            storePhotoToDb(memberPhotoFile)
        }

        Logs.d("deleting photos temp directory")
        photosTempDir.deleteRecursivelyQuietly()

        // Runs after every load, so newly stored photos of persons with a private level, or of no
        // known person, are removed right away.
        deletePrivatePhotos()
    }

    private suspend fun storePhotoToDb(memberPhotoFile: File) {
        try {
            if (!memberPhotoFile.exists()) {
                return
            }

            // The cmis id is the name before the last dot, or the whole name when there is no dot:
            // 12345.jpg and 12345 both give 12345, while abc.jpg or 1.2.jpg give no number and are
            // skipped.
            var fileNameDotIndex = memberPhotoFile.name.lastIndexOf(".")
            if (fileNameDotIndex == -1) {
                fileNameDotIndex = memberPhotoFile.name.length
            }
            val cmisId = memberPhotoFile.name.substring(0, fileNameDotIndex).toLongOrNull() ?: return
            // there are no base64 losses here. Just another representation of the same bytes
            val photo = MemberPhoto().apply {
                this.cmisId = cmisId
                thumbnail = memberPhotoFile.toBase64String()
            }
            memberPhotoDao.insert(photo)
        } catch (e: Throwable) {
            Logs.e("Problem storing ${memberPhotoFile.name} to db", e)
        }
    }

    private fun unZipTo(zipFile: File, tempDir: File) {
        try {
            Logs.d("unzipping ${zipFile.absolutePath} to ${tempDir.absolutePath}")
            ldsZipUtil.unZip(zipFile.absolutePath, tempDir.absolutePath)
        } catch (e: Throwable) {
            Logs.e("Problem unzipping ${zipFile.name}", e)
        }
    }

    private fun <T> usePhotosCachedDir(usage: (File) -> T): T =
        application.useManagedCachedDir("photos", 30, usage)

    fun cancelScheduledLoad() {
        workManager.cancelMemberPhotosWork()
    }

    /**
     * Removes database rows for persons whose privacy level is in privateFromMissionaryLevels,
     * then rows whose cmis id matches no person, and then the cached full-size files for both sets
     * of ids. Any throwable is logged and not rethrown.
     */
    suspend fun deletePrivatePhotos() {
        try {
            Logs.d("deleting private photos")
            val privateMemberPhotoCmisIds = personDao
                .findCmisIdsWherePhotoPrivacyLevel(CmisPrivacyLevel.privateFromMissionaryLevels)
            memberPhotoDao.deleteByCmisIds(privateMemberPhotoCmisIds)

            val orphanedPhotosCmisIds = memberPhotoDao.findCmisIdsOfPhotosMatchingNoPerson()
            memberPhotoDao.deleteByCmisIds(orphanedPhotosCmisIds)

            usePhotosCachedDir { cacheDir ->
                val allPrivatePhotosCmisIds = privateMemberPhotoCmisIds + orphanedPhotosCmisIds
                allPrivatePhotosCmisIds.forEach { photoCmisId ->
                    cacheDir.searchFileByNameFromDirectory(photoCmisId.toString())?.let { memberPhoto ->
                        try {
                            // File.delete fails on a non-empty directory, so a directory's
                            // contents are cleaned first; each step ignores its own exception so
                            // that the remaining ids are still handled.
                            if (memberPhoto.isDirectory) {
                                memberPhoto.cleanDirectory()
                            }
                        } catch (e: Exception) {}
                        try {
                            memberPhoto.delete()
                        } catch (e: Exception) {}
                    }
                }
            }
        } catch (e: Throwable) {
            Logs.e("Problem deleting all private photos", e)
        }
    }

    /**
     * Returns a cached file unless forceFresh is set. Otherwise it throws NotYetConnectedException
     * when offline, starts a background thumbnail load for the same id, and downloads the full
     * photo into the cache named by the bare cmis id, so a later name search finds it. Returns
     * null when there is no URL or the download fails.
     */
    suspend fun getIndividualPhotoUri(cmisId: Long, forceFresh: Boolean = false): Uri? = usePhotosCachedDir { cacheDir ->
        if (!forceFresh) {
            cacheDir.searchFileByNameFromDirectory(cmisId.toString())?.let { memberPhoto ->
                return@usePhotosCachedDir Uri.fromFile(memberPhoto)
            }
        }

        if (!networkUtil.isOnline()) {
            throw NotYetConnectedException()
        }

        launchThumbnailLoad(listOf(cmisId))

        apiService.getIndividualPhotoUrl(cmisId)?.let { url ->
            val downloadedFile = downloadTo(url, cacheDir, overrideFileName = cmisId.toString())
            downloadedFile?.let { Uri.fromFile(it) }
        }
    }

    suspend fun getPhotoByCmisId(cmisId: Long): MemberPhoto? =
        memberPhotoDao.findByCmisId(cmisId)

    fun getPhotoByCmisIdFlow(cmisId: Long) =
        memberPhotoDao.findByCmisIdFlow(cmisId)

    fun getPhotosByCmisIdsFlow(cmisIds: List<Long>) =
        memberPhotoDao.findByCmisIdsFlow(cmisIds)

    fun isMemberPhotosOn() =
        syncPreferences.isMemberPhotosOn() == true

    suspend fun isTimeForFreshPhotoThumbnails(): Boolean {
        val totalMemberPhotos = memberPhotoDao.countAll(MemberPhoto::class.java)
        val lastFreshSyncTimestamp = syncPreferences.lastMembersPhotosFreshSyncTimestamp
        val lastFreshSyncDateTime = lastFreshSyncTimestamp?.toLocalDateTime()

        // True when there are no photos, no timestamp, or a timestamp older than six months. A
        // sync seven months ago gives true, while a sync two months ago with photos present gives
        // false.
        return (
            totalMemberPhotos < 1
                    || (
                        lastFreshSyncTimestamp != null
                                && lastFreshSyncDateTime?.isBefore(LocalDateTime.now().minusMonths(6)) == true
                        )
                    || syncPreferences.lastMembersPhotosFreshSyncTimestamp == null
            )
    }

    /**
     * Offline calls simply return, and no background work is scheduled.
     */
    fun loadMemberPhotoThumbnailByCmisIds(cmisIds: List<Long>) {
        if (!networkUtil.isOnline()) {
            return
        }

        launchThumbnailLoad(cmisIds)
    }

    suspend fun loadMemberPhotoThumbnails() {
        if (isTimeForFreshPhotoThumbnails().not()) {
            // this will only upsert missing ones
            loadMissingMemberPhotoThumbnails()
        } else {
            // Time for a full refresh of everything
            loadMemberPhotoThumbnailsForAllUnits()
            // Set whenever the full load returns, including when no unit ids were found or pages
            // failed, because those cases are logged rather than thrown.
            syncPreferences.lastMembersPhotosFreshSyncTimestamp = Instant.now().toEpochMilli()
        }
    }

    fun loadMemberPhotoThumbnailsAsync() {
        workManager.requestMemberPhotosWork()
    }

    /**
     * Turning photos off cancels pending work, but turning them on does not schedule any.
     */
    fun setMemberPhotosOn(value: Boolean) {
        syncPreferences.setMemberPhotosOn(value)

        if (!value) {
            workManager.cancelMemberPhotosWork()
        }
    }

    /**
     * The person map uses a non-null assertion on cmisId. Ids with no matching person are ignored.
     * The cleanup runs inside the same transaction after the saves, so it sees the new privacy
     * levels, and its errors are logged rather than thrown.
     */
    suspend fun updatePersonPhotoPrivacy(cmisIdPrivacyLevelList: List<CmisIdPrivacyLevel>) {
        areaBookDatabaseWrapper.runInTransaction {
            val cmisIds = cmisIdPrivacyLevelList.map { it.cmisId }
            val persons = personDao.findByCmisIdsFlow(cmisIds).first().associateBy { it.cmisId!! }
            for (cmisIdPrivacyLevel in cmisIdPrivacyLevelList) {
                val person: Person? = persons[cmisIdPrivacyLevel.cmisId]
                if (person != null) {
                    person.memberPhotoPrivacyLevel = cmisIdPrivacyLevel.privacyLevel
                    personDao.save(person)
                }
            }

            deletePrivatePhotos()
        }
    }

    suspend fun updateThumbnailsByCmisIds(cmisIds: List<Long>) {
        // Existing rows are deleted first, so while offline or after a failed immediate load,
        // these ids have no thumbnail until the scheduled work stores new ones.
        memberPhotoDao.deleteByCmisIds(cmisIds)

        if (networkUtil.isOnline()) {
            try {
                loadPhotoThumbnailsByCmisIds(cmisIds)
            } catch (e: Throwable) {
                Logs.e("Problem trying to load thumbnails immediately by cmisId", e)
                loadMemberPhotoThumbnailsAsync()
            }
        } else {
            loadMemberPhotoThumbnailsAsync()
        }
    }

    /**
     * Fire-and-forget on processScope with the IO dispatcher. The caller does not wait, errors are
     * only logged, and the load still queues behind the shared mutex.
     */
    private fun launchThumbnailLoad(cmisIds: List<Long>) {
        processScope.launch(Dispatchers.IO) {
            try {
                loadPhotoThumbnailsByCmisIds(cmisIds)
            } catch (e: Throwable) {
                Logs.e("Problem loading thumbnails for $cmisIds", e)
            }
        }
    }

    companion object {
        // Shared by every instance, as each caller is given its own service.
        private val processPhotosMutex = Mutex()
    }
}
