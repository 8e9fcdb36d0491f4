/*
 * Lets signature rows use the sync-entity base, so exists and findEntitiesPerActions apply to
 * them. It also adds deletion by person id.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.CDESignature

class CDESignatureRepository
@Inject
constructor(

): BaseSyncEntityRepository<CDESignature>(CDESignature::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.cdeSignatureDao

    suspend fun deleteByPersonId(personId: String) {
        getDao().deleteByPersonId(personId)
    }

}
