package org.valnoria.areabook.core.ui.banner

/**
 * Selects the color pair that getBannerBackgroundColor and getBannerTextColor read from the theme.
 */
enum class InfoBannerType {
    Error,
    Info,
    Success,
    Nurture,
    EnglishLearner,
    MissionaryService,
}
