/*
 * Lists the selectable color themes, each with a numeric id and a flag marking light variants, and
 * gives each a readable name for analytics.
 */
package org.valnoria.areabook.core.data.dto

enum class ColorTheme(
    val themeId: Int,
    val lightTheme: Boolean
) {
    /**
     * Odd ids are light themes and even ids are dark ones, so each color takes two consecutive
     * ids.
     */
    LightRed(1, true),
    DarkRed(2, false),
    LightBlue(3, true),
    DarkBlue(4, false),
    LightOrange(5, true),
    DarkOrange(6, false),
    LightGreen(7, true),
    DarkGreen(8, false)
}

/**
 * The when has no else branch, so a new theme will not compile until it gets a name here.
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
