/*
 * Serves a read-only contact directory for Android's contacts lookups. One URI returns a single
 * row describing the app as a directory. Another takes a phone number from the path and returns
 * the matching person's display name. The URI patterns are registered in onCreate, and query
 * routes on the UriMatcher code, returning null for an unknown URI or a missing projection.
 * Insert, update and delete throw UnsupportedOperationException.
 */
package org.valnoria.areabook.util

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import dagger.hilt.EntryPoints

import kotlinx.coroutines.runBlocking

import org.valnoria.areabook.R
import org.valnoria.areabook.core.callerid.CallerIdService
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.database.entities.Person

class ContactDirectoryProvider: ContentProvider() {

    /**
     * Maps URI patterns under the authority to Type ordinals; it starts empty, so every URI gives
     * NO_MATCH until onCreate registers the patterns.
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    enum class Type {
        TOOLS_DIRECTORIES,
        TOOLS_PHONE_LOOKUP
    }
    // The manifest registers this provider under the app's package name.
    private val authority get() = "${context?.packageName}.contactdirectoryprovider"

    override fun onCreate(): Boolean {
        uriMatcher.addURI(authority, "directories", Type.TOOLS_DIRECTORIES.ordinal)
        // The * matches exactly one path segment, which becomes the phone number; for example,
        // phone_lookup/5551234 is looked up as 5551234.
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
        // Both cursors take their columns from the caller's projection, so without one there is
        // nothing to build.
        if (projection == null) { return null }

        // An unmatched URI gives NO_MATCH (-1), which matches no Type and yields no cursor.
        return when (Type.entries.getOrNull(uriMatcher.match(uri))) {
            null -> null
            Type.TOOLS_DIRECTORIES -> getDirectoriesCursor(projection)
            // query itself is synchronous, so runBlocking runs the suspending lookup on the
            // calling thread and blocks it until the lookup finishes.
            Type.TOOLS_PHONE_LOOKUP -> runBlocking { getPhoneLookupCursor(uri, projection) }
        }
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException()
    }

    private fun getDirectoriesCursor(projection: Array<String>): MatrixCursor? {
        val currentContext = context
            ?: return null
        return MatrixCursor(projection)
            .apply {
                // Values are placed by index to follow whatever column order the caller requested;
                // any requested column not named below stays null.
                val profileColumnValues = arrayOfNulls<Any>(projection.size)
                val appName = currentContext.getString(R.string.app_name)
                for (i in projection.indices) {
                    when (projection[i]) {
                        "shortcutSupport" -> profileColumnValues[i] = 0
                        "exportSupport" -> profileColumnValues[i] = 1
                        "photoSupport" -> profileColumnValues[i] = 0
                        "accountName" -> profileColumnValues[i] = appName
                        "accountType" -> profileColumnValues[i] = appName
                        "packageName" -> profileColumnValues[i] = "org.churchofjesuschrist.areabook"
                        "typeResourceId" -> profileColumnValues[i] = R.string.app_name
                        "displayName" -> profileColumnValues[i] = appName
                    }
                }
                // The directory cursor always holds exactly one row.
                addRow(profileColumnValues)
            }
    }

    private suspend fun getPhoneLookupCursor(uri: Uri, projection: Array<String>): MatrixCursor? {
        val currentContext: Context = context
            ?: return null
        val application: Context = currentContext.applicationContext
            ?: throw IllegalStateException("Missing Application Context")
        // Content providers are not injected by Hilt, so the service is pulled from the
        // application context through the Injector entry point.
        val callerIdService: CallerIdService = EntryPoints.get(application, Injector::class.java).callerIdService
        callerIdService.verifiedCallerIdIsWorking()
        // A disabled caller ID or an unknown number yields a null cursor rather than an error.
        if (!callerIdService.isCallerIdEnabled()) return null
        // Segment 0 is phone_lookup; the matched pattern guarantees that segment 1 holds the
        // number.
        val phoneNumber = uri.pathSegments[1]
        val person: Person = callerIdService.getPersonForLookupNumber(phoneNumber)
            ?: return null
        return MatrixCursor(projection)
            .apply {
                val row = arrayOfNulls<Any>(projection.size)

                for (i in projection.indices) {
                    // _id is always -1 and display_name is the person's full name; every other
                    // requested column is null.
                    when (projection[i]) {
                        "_id" -> row[i] = -1
                        "display_name" -> row[i] = person.fullName
                        else -> row[i] = null
                    }
                }
                addRow(row)
            }
    }

    /**
     * Entry-point interface through which getPhoneLookupCursor obtains CallerIdService from the
     * application's component.
     */
    interface Injector {
        val callerIdService: CallerIdService
    }
}

private const val CONTACT_DIRECTORY_PROVIDER_AUTHORITY = "org.churchofjesuschrist.areabook.contactdirectoryprovider"
