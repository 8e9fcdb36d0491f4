/*
 * Room entity linking one person to one teaching item, with optional planned, invited, finished
 * and kept dates and a nullable kept flag.
 */
package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

@Entity
class CommitmentFollowup : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    @Expose
    @ColumnInfo(index = true)
    var personId: String = ""

    @Expose
    @ColumnInfo(index = true)
    var teachingItemId: String = ""

    @Expose
    var plannedDate: Long? = null

    @Expose
    var invitedDate: Long? = null

    @Expose
    var finishedDate: Long? = null

    @Expose
    var kept: Boolean? = null

    @Expose
    var keptDate: Long? = null

    /**
     * Returns personId as a one-element array, even while personId is still empty.
     */
    override fun provideExternalPersonIds() = listOf(personId).toTypedArray()
}
