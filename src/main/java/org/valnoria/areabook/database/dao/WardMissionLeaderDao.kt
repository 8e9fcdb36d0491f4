/*
 * Adds two operations to BaseDao: a bulk delete keyed by a set of Long org ids, and a list lookup
 * by person id.
 */
package org.valnoria.areabook.database.dao

import org.valnoria.areabook.database.entities.WardMissionLeader

interface WardMissionLeaderDao : BaseDao<WardMissionLeader> {

    fun deleteByOrgIds(ids: Set<Long>)

    fun findByLocalInfoPersonId(personId: String): List<WardMissionLeader>

}
