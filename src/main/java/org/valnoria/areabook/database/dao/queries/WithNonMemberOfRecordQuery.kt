/*
 * Adds a WHERE filter keeping rows under the given alias that have a cmisId and a false
 * cmisServicesMember.
 */
package org.valnoria.areabook.database.dao.queries

import org.valnoria.areabook.database.dao.QueryBuilder

fun QueryBuilder.addWithNonMemberOfRecordConditions(alias: String): QueryBuilder {

    val personCondition = "$alias.cmisId IS NOT NULL AND $alias.cmisServicesMember = ?"

    return where(
        "($personCondition)",
        false
    )

}
