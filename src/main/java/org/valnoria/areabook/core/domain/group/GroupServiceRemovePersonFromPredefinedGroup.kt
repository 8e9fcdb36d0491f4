package org.valnoria.areabook.core.domain.group

import org.valnoria.areabook.database.entities.PersonGroup

/**
 * Deletes one PersonGroup at a time through sync actions; an empty list does nothing.
 */
private suspend fun GroupService.removePersonFromPredefinedGroup(personGroups: List<PersonGroup>) {
    personGroups.forEach {
        syncActionService.deleteEntityWithAction(it, personGroupDao)
    }
}
