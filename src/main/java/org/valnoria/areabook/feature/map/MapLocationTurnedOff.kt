package org.valnoria.areabook.feature.map

// Remembers whether map location was intentionally turned off.
internal object MapLocationTurnedOff {
    /**
     * Held only in memory, so it resets to false whenever the process restarts.
     */
    var intentionallyTurnedOff = false
}
