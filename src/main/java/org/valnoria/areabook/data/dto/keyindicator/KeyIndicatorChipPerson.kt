/*
 * Adapts a KeyIndicatorRecord to the person-chip interface by computing every property on each
 * read, so a later change to the record's loaded person shows up at once.
 */
package org.valnoria.areabook.data.dto.keyindicator

import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.KeyIndicatorRecord
import org.valnoria.areabook.view.util.fullName

/**
 * A key indicator record shown as a person chip. The person's fields come from the loaded person
 * when there is one; the name and status fall back to what the record stores, and a record with no
 * loaded person is a ghost person.
 */
open class KeyIndicatorChipPerson(
    private val keyIndicatorRecord: KeyIndicatorRecord,
) : PersonFullNameAndStatusContainer {
    override val id: String
        get() = keyIndicatorRecord.personId
    /**
     * When there is no loaded person and personName is also null, this is the empty string; it is
     * never null.
     */
    override val personFullName: String
        get() = keyIndicatorRecord.loadedPerson?.fullName ?: keyIndicatorRecord.personName ?: ""
    /**
     * With no loaded person, the whole stored personName goes into firstName and lastName stays
     * null.
     */
    override val firstName: String?
        get() = keyIndicatorRecord.loadedPerson?.firstName ?: keyIndicatorRecord.personName
    override val lastName: String?
        get() = keyIndicatorRecord.loadedPerson?.lastName
    /**
     * The stored status id is consulted both when there is no loaded person and when the loaded
     * person's status is null.
     */
    override val status: PersonStatus?
        get() = keyIndicatorRecord.loadedPerson?.status ?: PersonStatus.fromStatusId(keyIndicatorRecord.personStatus)
    override val ownerStatus: PersonOwnerStatus?
        get() = keyIndicatorRecord.loadedPerson?.ownerStatus
    override val hideMemberProgressDate: Long?
        get() = keyIndicatorRecord.loadedPerson?.hideMemberProgressDate
    /**
     * This and the other flags read false, not null, for a record with no loaded person.
     */
    override val isThrottled: Boolean
        get() = keyIndicatorRecord.loadedPerson?.isThrottled ?: false
    override val isShowOnProgressRecord: Boolean
        get() = keyIndicatorRecord.loadedPerson?.isShowOnProgressRecord ?: false
    override val gender: PersonGender?
        get() = keyIndicatorRecord.loadedPerson?.gender
    override val ageCategory: PersonAgeCategory?
        get() = keyIndicatorRecord.loadedPerson?.ageCategory
    override val isGhostPerson: Boolean
        get() = keyIndicatorRecord.loadedPerson == null
    override val isDoNotContact: Boolean
        get() = keyIndicatorRecord.loadedPerson?.isDoNotContact ?: false
    override val isReturningMember: Boolean
        get() = keyIndicatorRecord.loadedPerson?.isReturningMember ?: false
    override val isConvert: Boolean
        get() = keyIndicatorRecord.loadedPerson?.isConvert ?: false
    /**
     * With no loaded person this is null, like the other person-only fields.
     */
    override val confirmationDate: LocalDate?
        get() = keyIndicatorRecord.loadedPerson?.confirmationDate
}
