/*
 * Exception naming the URL and sync GUID, or "unknown" when the GUID is null.
 */
package org.valnoria.areabook.view.authentication

class AuthTokenMissingAtNetworkCallException(url: String, syncGuid: String?) :
    RuntimeException("Authorization token was missing strangely from network call to $url in sync ${syncGuid ?: "unknown"}")
