package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import java.time.LocalDate

import org.valnoria.areabook.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.data.dto.people.PersonGender

class ConvertDataEntryChild : BaseSyncEntity() {
        @Expose
        @JsonAdapter(LocalDateStringJsonConverter::class)
        var birthDate: LocalDate? = null
        @Expose
        var firstName: String? = null
        @Expose
        @JsonAdapter(PersonGenderJsonConverter::class)
        var gender: PersonGender? = null
        @Expose
        var haveMrn: Boolean? = null
        @Expose
        var lastName: String? = null
        @Expose
        var member: Boolean? = null
        @Expose
        var mrn: String? = null
        @Expose
        var personId: String = ""
}
