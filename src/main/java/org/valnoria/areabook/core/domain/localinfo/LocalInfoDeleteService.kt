/*
 * Removes local-info records for one person id by calling a delete method on five DAOs in turn.
 */
package org.valnoria.areabook.core.domain.localinfo

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper

class LocalInfoDeleteService(private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {

    public suspend fun deleteAllLocalInfoForPersonId(personId: String) {
        // The database is taken from the wrapper once and reused for all five deletions.
        val areaBookDatabase = areaBookDatabaseWrapper.database

        // The deletions run in this fixed order, and an exception from one call stops the later
        // ones.
        areaBookDatabase.localInfoPersonOrgDao.deleteLocalInfoPersonOrgsByPersonId(personId)
        areaBookDatabase.localInfoPersonAreaDao.deleteLocalInfoPersonAreasByPersonId(personId)
        areaBookDatabase.localInfoPersonMissionDao.deleteLocalInfoPersonMissionsByPersonId(personId)
        areaBookDatabase.localInfoPersonToDateUpdatedDao.deleteLocalInfoPersonToDateUpdatedByPersonId(
            personId
        )
        areaBookDatabase.localInfoStewardDao.deleteLocalInfoStewardByPersonId(personId)
    }
}
