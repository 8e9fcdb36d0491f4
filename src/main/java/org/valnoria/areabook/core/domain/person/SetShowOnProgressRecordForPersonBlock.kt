/*
 * A suspend block that marks the SHOW_ON_PROGRESS_RECORD training item as done. It then sets the
 * person's show-on-progress-record flag to checked and saves the person through
 * saveEntityWithAction.
 */
package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.database.entities.Person

internal class SetShowOnProgressRecordForPersonBlock(
    private val person: Person,
    private val checked: Boolean,
    private val service: PersonService,
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        TrainingItemType.SHOW_ON_PROGRESS_RECORD.actionCompletedInTransaction()
        person.isShowOnProgressRecord = checked
        service.syncActionService.saveEntityWithAction(person, service.personDao)
    }
}
