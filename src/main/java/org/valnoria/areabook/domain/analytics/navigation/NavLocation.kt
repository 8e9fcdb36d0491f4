/*
 * Lists the places a top-level navigation can start from. NavigationAnalyticEvent maps each one to
 * its own label.
 */
package org.valnoria.areabook.domain.analytics.navigation

enum class NavLocation {
    Drawer,
    ActionItem,
    BottomNav,
    Toolbar
}
