/*
 * Room entity and Gson DTO describing one child person, keyed by personId, with names, gender,
 * member and mrn fields, and a birth date. Gender and birth date go through custom JSON
 * converters.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDate
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.core.data.dto.people.PersonGender

/**
 * As a data class, its generated equals, hashCode and copy use only the constructor properties
 * listed here, not fields inherited from BaseSyncEntity.
 */
@Entity
data class ConvertDataEntryChild(

    @PrimaryKey
    @Expose
    var personId: String = "",

    @Expose
    var firstName: String? = null,

    @Expose
    var lastName: String? = null,

    @Expose
    @JsonAdapter(PersonGenderJsonConverter::class)
    var gender: PersonGender? = null,

    @Expose
    var member: Boolean? = null,

    @Expose
    var haveMrn: Boolean? = null,

    @Expose
    var mrn: String? = null,

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var birthDate: LocalDate? = null,

) : BaseSyncEntity()
