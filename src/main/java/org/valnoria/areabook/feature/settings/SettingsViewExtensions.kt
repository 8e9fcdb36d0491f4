/*
 * Turns settings values into display text. An hour number becomes a formatted time of day, and
 * each settings option maps to a string resource id that toResourceString resolves.
 */
package org.valnoria.areabook.feature.settings

import java.time.LocalDate

import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.data.dto.settings.SettingsTheme
import org.valnoria.areabook.core.extensions.formatHour
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.strings.toResourceString

val Int.calendarHourDisplayName: String
    get() {
        // Hour 24 is shown as midnight (hour 0)
        val hour = if (this == 24) 0 else this
        // Both 0 and 24 therefore yield today at 00:00. LocalDate.atTime rejects hours outside 0
        // to 23 with DateTimeException, so a receiver such as 25 or -1 throws here.
        val atTime = LocalDate.now().atTime(hour, 0)
        val applicationContext = org.valnoria.areabook.core.applicationContext
        return atTime.toMilliseconds().formatHour(applicationContext, true)
    }

val SettingsTheme.displayName: String
    get() = when (this) {
        SettingsTheme.LIGHT -> R.string.light
        SettingsTheme.DARK -> R.string.dark
        SettingsTheme.SYSTEM_DEFAULT -> R.string.system_default
    }.toResourceString()

val ThemeColorType.displayName: String
    get() = when (this) {
        ThemeColorType.Red -> R.string.red
        ThemeColorType.Blue -> R.string.blue
        ThemeColorType.Orange -> R.string.orange
        ThemeColorType.Green -> R.string.green
    }.toResourceString()

val SettingsSortBy.displayName: String
    get() = when (this) {
        SettingsSortBy.FIRST_NAME -> R.string.name_first
        SettingsSortBy.LAST_NAME -> R.string.name_last
    }.toResourceString()

val TimeInputType.displayName: String
    get() = when (this) {
        TimeInputType.Clock -> R.string.clock
        TimeInputType.Keyboard -> R.string.keyboard
    }.toResourceString()
