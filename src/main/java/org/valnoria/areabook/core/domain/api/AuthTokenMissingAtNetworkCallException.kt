/*
 * Unchecked error naming the URL and sync id, or unknown, of a call made without a token.
 */
package org.valnoria.areabook.core.domain.api

class AuthTokenMissingAtNetworkCallException(url: String, syncGuid: String?) : RuntimeException("Authorization token was missing strangely from network call to $url in sync ${syncGuid ?: "unknown"}")
