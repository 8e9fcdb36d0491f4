package org.valnoria.areabook.feature.teachingrecord

import org.valnoria.areabook.database.entities.Person

// Runs the one-time view actions once the person is loaded, and leaves the screen if the person later disappears
internal fun TeachingRecordViewModel.handlePersonLoaded(person: Person?) {
    if (person != null && !viewActionsProcessed) {
        personLoaded = true
        handleOnViewAnalytics(person)
        updateLastViewed()
        viewActionsProcessed = true
    } else if (personLoaded && person == null) {
        // personLoaded is set only once a non-null person arrives, so an initial null never leaves
        // the screen.
        leave()
    }
}
