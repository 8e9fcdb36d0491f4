/*
 * Wraps an HTTP error status and message so callers can classify failures through named
 * predicates. Both 401 and 403 count as needing authentication, and the upgrade check compares
 * against a constant held in NetworkUtil.
 */
package org.valnoria.areabook.core.domain.api

class ApiException(
    private val statusCode: Int,
    message: String
) : RuntimeException(message) {

    fun isAuthenticationNeeded(): Boolean {
        return statusCode == 401 || statusCode == 403
    }

    fun isClientTimeout(): Boolean {
        return statusCode == 408
    }

    fun isInternalServerError(): Boolean {
        return statusCode == 500
    }

    fun isBadRequest(): Boolean {
        return statusCode == 400
    }

    fun isServerMaintenance(): Boolean {
        return statusCode == 503
    }

    fun isGatewayTimeout(): Boolean {
        return statusCode == 504
    }

    fun isServerUnavailable(): Boolean {
        return statusCode == 502
    }

    fun isNeedsUpgrade(): Boolean {
        return statusCode == NetworkUtil.HTTP_UPGRADE_REQUIRED
    }
}
