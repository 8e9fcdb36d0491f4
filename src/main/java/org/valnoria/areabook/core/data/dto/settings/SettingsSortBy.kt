/*
 * Lists the two settings sort choices, FIRST_NAME and LAST_NAME.
 */
package org.valnoria.areabook.core.data.dto.settings

enum class SettingsSortBy {
    FIRST_NAME,
    LAST_NAME
}
