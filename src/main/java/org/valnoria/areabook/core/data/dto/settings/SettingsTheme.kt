/*
 * Lists the three theme settings, with SYSTEM_DEFAULT declared first.
 */
package org.valnoria.areabook.core.data.dto.settings

enum class SettingsTheme {
    SYSTEM_DEFAULT,
    LIGHT,
    DARK
}
