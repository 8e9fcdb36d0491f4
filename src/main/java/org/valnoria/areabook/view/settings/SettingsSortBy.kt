/*
 * Two name orders for sorting: by first name or by last name.
 */
package org.valnoria.areabook.view.settings

enum class SettingsSortBy {
    FIRST_NAME, LAST_NAME
}
