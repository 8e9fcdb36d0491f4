/*
 * Lists the screen areas a navigation event can be triggered from.
 */
package org.valnoria.areabook.core.analytics.navigation

enum class NavLocation {
    Drawer, ActionItem, BottomNav, Toolbar
}
