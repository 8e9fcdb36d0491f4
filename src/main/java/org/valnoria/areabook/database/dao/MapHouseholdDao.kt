/*
 * Exposes map households through a raw query the caller assembles, so Room cannot check the SQL at
 * compile time and maps result columns onto MapHousehold by name. The observedEntities list
 * decides which table changes make the Flow query again. A table the query reads but the list
 * leaves out will not trigger a new emission.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.map.MapHousehold
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.FollowPerson
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonGroup
import org.valnoria.areabook.database.entities.PersonLastViewed
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.database.entities.SacramentAttendance
import org.valnoria.areabook.database.entities.TeachingItem

/**
 * The Flow re-emits when any table the map query reads changes.
 */
@Dao
interface MapHouseholdDao {

    // The query is built by the caller
    @RawQuery(observedEntities = [Person::class, Household::class, PersonLastViewed::class, PersonReferral::class,
        CommitmentFollowup::class, TeachingItem::class, SacramentAttendance::class, FollowPerson::class,
        ConvertDataEntry::class, PersonGroup::class])
    /**
     * Each re-run reuses the same query object, so its bound arguments stay fixed for the Flow's
     * lifetime.
     */
    fun findMapHouseholdsFlow(query: SupportSQLiteQuery): Flow<List<MapHousehold>>
}
