/*
 * Gives Temple entities the base id-entity repository behavior, backed by TempleDao from
 * AreaBookDatabaseService.database.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Temple

class TempleRepository @Inject constructor() : BaseAreaBookIdEntityRepository<Temple>(Temple::class.java) {
    override fun getDao(): TempleDao =
        AreaBookDatabaseService.database.templeDao
}
