/*
 * Toggles how potential items are shown, between a plain list and chips.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

enum class PotentialViewListType {
    LIST, CHIPS;

    fun nextViewListType(): PotentialViewListType =
        when (this) {
            LIST -> CHIPS
            CHIPS -> LIST
        }
}
