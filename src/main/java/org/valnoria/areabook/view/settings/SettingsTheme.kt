/*
 * Three theme choices: follow the system, always light, or always dark.
 */
package org.valnoria.areabook.view.settings

enum class SettingsTheme {
    SYSTEM_DEFAULT, LIGHT, DARK
}
