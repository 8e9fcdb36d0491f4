/*
 * Lists login outcomes, mixing HTTP status results with role based refusals such as a missionary
 * without an area.
 */
package org.valnoria.areabook.data.dto

enum class LoginStatus {
    HTTP_OK,
    ROLE_AREA_NOT_ENABLED_FOR_ABP,
    ROLE_MISSIONARY_HAS_NO_AREA,
    ROLE_USER_NOT_MISSIONARY,
    HTTP_UNAUTHORIZED,
    HTTP_FORBIDDEN,
    HTTP_NOT_FOUND,
    HTTP_UPGRADE_REQUIRED,
    HTTP_UNAVAILABLE,
    HTTP_BAD_GATEWAY,
    HTTP_BAD_REQUEST
}
