/*
 * Adds one WHERE clause on the given alias matching people shown on the progress record: flagged
 * ones, returning members, recent converts, or converts confirmed within the last two years.
 */
package org.valnoria.areabook.data.repositories.queries

import java.time.LocalDate

import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.people.PersonStatus

fun QueryBuilder.addShowOnProgressRecordConditions(alias: String): QueryBuilder =

    this.where(
        //show on progress record
        "($alias.${"isShowOnProgressRecord"} = ? OR $alias.${"returningMember"} = ? OR $alias.${"status"} = ? OR ($alias.${"confirmationDate"} >= ? AND $alias.${"convert"} = 1))",
        true,
        true,
        PersonStatus.RECENT_CONVERT,
        LocalDate.now().minusYears(2).toString(),
    )
