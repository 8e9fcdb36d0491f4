/*
 * Lets the system contacts stack list the app as a contacts directory and resolve a phone number
 * to a person the app knows. onCreate registers two URI patterns, and query maps the match code
 * back to a Type. It then builds a one-row MatrixCursor: either a description of the directory, or
 * the person's name found through a CallerIdService taken from a Hilt entry point. Insert, update
 * and delete throw and getType returns null, so the provider can only be read.
 */
package org.valnoria.areabook.domain.callerid

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.fullName

class ContactDirectoryProvider : ContentProvider() {

    /**
     * Unknown URIs match as NO_MATCH (-1); each registered code is a Type ordinal, so registration
     * and lookup agree whatever order the constants have.
     */
    private val uriMatcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    private val authority = "org.churchofjesuschrist.areabook.contactdirectoryprovider"

    enum class Type {
        TOOLS_DIRECTORIES,
        TOOLS_PHONE_LOOKUP
    }

    override fun onCreate(): Boolean {
        uriMatcher.addURI(authority, "directories", Type.TOOLS_DIRECTORIES.ordinal)
        // The * wildcard matches exactly one path segment, which is why getPhoneLookupCursor can
        // read the number from pathSegments[1].
        uriMatcher.addURI(authority, "phone_lookup/*", Type.TOOLS_PHONE_LOOKUP.ordinal)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // Cursor columns come only from the requested projection, so without one there is nothing
        // to build and the caller gets null.
        projection ?: return null

        // getOrNull turns NO_MATCH (-1), or any other code outside the enum, into null, so an
        // unrecognised URI returns null rather than throwing.
        return when (Type.values().getOrNull(uriMatcher.match(uri))) {
            null -> null

            Type.TOOLS_DIRECTORIES -> {
                getDirectoriesCursor(projection)
            }
            Type.TOOLS_PHONE_LOOKUP -> {
                // query is not a suspend function, so the calling thread is blocked until the
                // suspend lookup finishes.
                runBlocking {
                    getPhoneLookupCursor(uri, projection)
                }
            }

        }
    }

    /**
     * Builds one row in the caller's column order; any requested column not handled below stays
     * null.
     */
    private fun getDirectoriesCursor(projection: Array<out String>): MatrixCursor? {
        val context = context ?: return null

        val directoryCursor = MatrixCursor(projection)
        val values = arrayOfNulls<Any>(projection.size)
        // The same app name fills the account name, account type, type resource id and display
        // name columns.
        val appName = context.getString(R.string.app_name)

        for (propertyIndex in projection.indices) {
            when (projection[propertyIndex]) {
                ContactsContract.Directory.SHORTCUT_SUPPORT ->
                    values[propertyIndex] = ContactsContract.Directory.SHORTCUT_SUPPORT_NONE

                ContactsContract.Directory.EXPORT_SUPPORT ->
                    values[propertyIndex] = ContactsContract.Directory.EXPORT_SUPPORT_SAME_ACCOUNT_ONLY

                ContactsContract.Directory.PHOTO_SUPPORT ->
                    values[propertyIndex] = ContactsContract.Directory.PHOTO_SUPPORT_NONE

                ContactsContract.Directory.ACCOUNT_NAME ->
                    values[propertyIndex] = appName

                ContactsContract.Directory.ACCOUNT_TYPE ->
                    values[propertyIndex] = appName

                ContactsContract.Directory.PACKAGE_NAME ->
                    values[propertyIndex] = "org.churchofjesuschrist.areabook"

                ContactsContract.Directory.TYPE_RESOURCE_ID ->
                    values[propertyIndex] = appName

                ContactsContract.Directory.DISPLAY_NAME ->
                    values[propertyIndex] = appName

            }
        }

        directoryCursor.addRow(values)
        return directoryCursor
    }

    /**
     * Returns null when there is no context, caller ID is turned off, or no person matches the
     * number, so the caller gets no row at all.
     */
    private suspend fun getPhoneLookupCursor(uri: Uri, projection: Array<out String>): MatrixCursor? {
        val context = context ?: return null

        val appContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")
        // The system creates ContentProviders itself, so the service is fetched from the
        // application context's entry point instead of being injected.
        val callerIdService = EntryPoints.get(appContext, Injector::class.java).getCallerIdService()

        // Runs on every lookup, before the enabled check.
        callerIdService.verifiedCallerIdIsWorking()
        if (!callerIdService.isCallerIdEnabled()) {
            return null
        }

        // For a URI such as phone_lookup/5551234, segment 0 is "phone_lookup" and segment 1 is
        // "5551234"; the number is passed on exactly as it arrives.
        val lookupNumber = uri.pathSegments[1]
        val person = callerIdService.getPersonForLookupNumber(lookupNumber) ?: return null

        val directoryCursor = MatrixCursor(projection)

        val values = arrayOfNulls<Any>(projection.size)

        for (propertyIndex in projection.indices) {
            when (projection[propertyIndex]) {
                ContactsContract.PhoneLookup.DISPLAY_NAME ->
                    values[propertyIndex] = person.fullName

                // Every match reports _ID -1.
                ContactsContract.PhoneLookup._ID ->
                    values[propertyIndex] = -1

                else ->
                    values[propertyIndex] = null
            }
        }

        directoryCursor.addRow(values)
        return directoryCursor
    }

    /**
     * Only reads are supported; insert and update throw in the same way.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw UnsupportedOperationException()
    }

    /**
     * No MIME type is reported for any URI.
     */
    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * Interface that EntryPoints.get resolves against the application context in
     * getPhoneLookupCursor.
     */
    interface Injector{
        fun getCallerIdService(): CallerIdService
    }

}

private const val CONTACT_DIRECTORY_PROVIDER_AUTHORITY = "org.churchofjesuschrist.areabook.contactdirectoryprovider"
