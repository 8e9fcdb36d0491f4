/*
 * Raw-query DAO: callers build the SQL and its bound values, and Room maps the result columns onto
 * the declared return type.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ListPersonSacramentLesson

@Dao
interface ListPersonDao {

    @RawQuery
    fun findListPersons(query: SupportSQLiteQuery?): List<ListPerson>

    @RawQuery
    fun findListPersonsWithSacramentAndLessonCounts(query: SupportSQLiteQuery?): List<ListPersonSacramentLesson>

    /**
     * Expects one numeric result column, such as COUNT(*).
     */
    @RawQuery
    fun countListPersons(query: SupportSQLiteQuery?): Int

}
