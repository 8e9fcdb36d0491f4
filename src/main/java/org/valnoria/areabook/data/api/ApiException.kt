/*
 * Carries a failed HTTP status and message; callers test the flags to tell upgrade-required, 502,
 * 503 and 401/403 cases apart.
 */
package org.valnoria.areabook.data.api

import org.valnoria.areabook.util.NetworkUtil

class ApiException(private val statusCode: Int, message: String) : RuntimeException(message) {

    val isNeedsUpgrade: Boolean
        get() = statusCode == NetworkUtil.HTTP_UPGRADE_REQUIRED

    val isServerUnavailable: Boolean
        get() = statusCode == 502

    val isServerMaintenance: Boolean
        get() = statusCode == 503

    val isAuthenticationNeeded: Boolean
        get() = statusCode == 401 || statusCode == 403

}
