/*
 * Declares a suspending lookup that returns entities of a given sync entity class.
 */
package org.valnoria.areabook.database.entities

interface ChangeGatherer {
    suspend fun <T : BaseSyncEntity> gather(entityClass: Class<T>): List<T>
}
