package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel

/**
 * Suspend wrappers over the privacy DAO, with no entity base class behind them. The dao property
 * is a getter, so each access reads the DAO afresh from the shared database service.
 */
class DataPrivacyRepository @Inject constructor() {

    private val dao: DataPrivacyDao
        get() = AreaBookDatabaseService.database.dataPrivacyDao

    suspend fun findPrivacyLevelForPerson(personId: String) =
        dao.findPrivacyLevelForPerson(personId)

    suspend fun countPeopleByPrivacyLevelOtherThan(
        personIds: List<String>,
        privacyLevel: PrivacyLevel,
    ) =
        dao.countPeopleByPrivacyLevelOtherThan(personIds, privacyLevel)

}
