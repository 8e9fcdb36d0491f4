@file:JvmName("ContactDirectoryProviderKt")

package org.valnoria.areabook.domain.callerid

/**
 * Same string as the provider's authority field; the two must stay identical.
 */
private const val CONTACT_DIRECTORY_PROVIDER_AUTHORITY = "org.churchofjesuschrist.areabook.contactdirectoryprovider"
