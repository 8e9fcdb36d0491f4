package org.valnoria.areabook.util

/**
 * Must stay equal to the authority string that ContactDirectoryProvider registers with its
 * UriMatcher.
 */
private const val CONTACT_DIRECTORY_PROVIDER_AUTHORITY = "org.churchofjesuschrist.areabook.contactdirectoryprovider"
