/*
 * Exposes the presenter's fellowshipper loading as a suspending extension.
 */
package org.valnoria.areabook.view.teachingrecord.progress

import org.valnoria.areabook.data.entities.Person

internal suspend fun TeachingRecordProgressPresenter.fetchFellowshippers(): List<Person> {
    return loadFellowshippers()
}
