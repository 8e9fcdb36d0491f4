/*
 * Room and JSON form of a sacrament invitation for one person and one week, with its invitation,
 * accepted and declined times. The unique index on personId and the weekDate column keeps one row
 * per person and week. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor.
 */
package org.valnoria.areabook.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDate
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.dto.DateContainer

/**
 * An invitation to sacrament meeting for the week of weekDate, and the person's answer.
 */
@Entity(indices = [Index(value = ["personId", "weekDate"], unique = true)])
class SacramentInvitation(
    @Expose var personId: String? = null,
    @ColumnInfo(name = "weekDate")
    @Expose @JsonAdapter(LocalDateStringJsonConverter::class)
    override var date: LocalDate? = null,
    @Expose var createdBy: String? = null,
    @Expose var invitationDate: Long? = null,
    @Expose var acceptedDate: Long? = null,
    @Expose var declinedDate: Long? = null,
) : BaseSyncEntity(), ExternalPersonContainer, DateContainer {
    /**
     * This returns a one-element array holding personId. A null personId makes the !! throw
     * NullPointerException.
     */
    override fun provideExternalPersonIds(): Array<String> = arrayOf(personId!!)
}
