package org.valnoria.areabook.feature.areanotes.list

import org.valnoria.areabook.database.entities.AreaNote

/**
 * Sample data for the previews of this package.
 */
internal object Testing {
    fun buildTestAreaNote(): AreaNote = AreaNote().apply {
        title = "Area note"
        note = "A note shared by the companionship."
        clientDate = System.currentTimeMillis()
    }
}
