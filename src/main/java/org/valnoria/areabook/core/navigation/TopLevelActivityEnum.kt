/*
 * Enumerates the five top-level activities, one constant each, with declaration order fixing their
 * ordinals.
 */
package org.valnoria.areabook.core.navigation

enum class TopLevelActivityEnum {
    Home,
    Calendar,
    Maps,
    People,
    Sync
}
