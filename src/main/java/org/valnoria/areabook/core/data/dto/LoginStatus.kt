package org.valnoria.areabook.core.data.dto

/**
 * Enumerates the login status values that we handle explicitly.  The actual HTTP return value may
 * be a different value.
 */
enum class LoginStatus {

    HTTP_OK,

    /**
     * ROLE_ entries report account or assignment problems rather than an HTTP status.
     */
    ROLE_AREA_NOT_ENABLED_FOR_ABP,
    ROLE_MISSIONARY_HAS_NO_AREA,
    ROLE_USER_NOT_MISSIONARY,

    HTTP_UNAUTHORIZED,
    HTTP_FORBIDDEN,
    HTTP_NOT_FOUND,
    HTTP_UPGRADE_REQUIRED,
    HTTP_UNAVAILABLE,
    HTTP_BAD_GATEWAY,
    HTTP_BAD_REQUEST,
}
