/*
 * Adds a WHERE filter for people who are flagged for the progress record and not MEMBER, who are
 * RETURNING_MEMBER or RECENT_CONVERT, or who are converts confirmed recently.
 */
package org.valnoria.areabook.database.dao.queries

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.database.dao.QueryBuilder

fun QueryBuilder.addShowOnProgressRecordConditions(alias: String): QueryBuilder {

    val personCondition = "(" +
            "$alias.isShowOnProgressRecord = ? AND $alias.status != ?" +
            ") OR " +
            "$alias.status = ? OR $alias.status = ? OR (" +
            "$alias.confirmationDate >= ? AND $alias.convert = 1" +
            ")"

    // Arguments are bound in placeholder order; the cutoff is today minus two years, passed as an
    // ISO yyyy-MM-dd string.
    return where(
        "($personCondition)",
        true, PersonStatus.MEMBER, PersonStatus.RETURNING_MEMBER, PersonStatus.RECENT_CONVERT, LocalDate.now().minusYears(2).toString()
    )

}
