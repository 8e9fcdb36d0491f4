/*
 * Maps each SettingsTheme value to the fixed display text that theme analytic events use as an
 * attribute value.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.data.dto.settings.SettingsTheme

fun SettingsTheme.getAnalyticDescription() =
    when (this) {
        SettingsTheme.SYSTEM_DEFAULT -> "System Default"
        SettingsTheme.LIGHT -> "Light"
        SettingsTheme.DARK -> "Dark"
    }
