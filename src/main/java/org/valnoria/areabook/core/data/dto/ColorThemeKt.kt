package org.valnoria.areabook.core.data.dto

/**
 * Readable theme name for analytics; the when is exhaustive, so each new theme needs an entry.
 */
val ColorTheme.analyticDescription: String
    get() = when (this) {
        ColorTheme.LightRed -> "Light Red"
        ColorTheme.DarkRed -> "Dark Red"
        ColorTheme.LightBlue -> "Light Blue"
        ColorTheme.DarkBlue -> "Dark Blue"
        ColorTheme.LightOrange -> "Light Orange"
        ColorTheme.DarkOrange -> "Dark Orange"
        ColorTheme.LightGreen -> "Light Green"
        ColorTheme.DarkGreen -> "Dark Green"
    }
