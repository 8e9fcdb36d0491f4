/*
 * Presents a KeyIndicatorRecord as a PersonInfoAndStatusContainer. Each property reads from the
 * record's loaded person when one exists and falls back to the record's own name and status
 * fields, or to null, false or empty defaults. Properties declared with a getter are read again on
 * every access, while those with an initializer are copied once at construction. As a result, a
 * loadedPerson that changes later only shows up in the getter-backed properties.
 */
package org.valnoria.areabook.core.keyindicators

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.database.entities.KeyIndicatorRecord

open class KeyIndicatorPerson(
    private val keyIndicatorRecord: KeyIndicatorRecord
) : PersonInfoAndStatusContainer {

    /**
     * An empty string stands in when the record has no personId.
     */
    override val id: String
        get() = keyIndicatorRecord.personId.orEmpty()
    /**
     * The name is taken from the loaded person's full name first, then the record's personName,
     * and finally "".
     */
    override val personFullName: String
        get() = keyIndicatorRecord.loadedPerson?.fullName ?: keyIndicatorRecord.personName ?: ""
    /**
     * Without a loaded person, the record's personName is returned whole as the first name while
     * lastName stays null.
     */
    override val firstName: String?
        get() = keyIndicatorRecord.loadedPerson?.firstName ?: keyIndicatorRecord.personName
    override val lastName: String?
        get() = keyIndicatorRecord.loadedPerson?.lastName
    /**
     * Always null: the record carries no age category.
     */
    override val ageCategory: PersonAgeCategory? = null
    /**
     * Copied once at construction, so it does not follow later changes to loadedPerson.
     */
    override val prosAreaId: Long? = keyIndicatorRecord.loadedPerson?.prosAreaId
    override val hideMemberProgressDate: Long? = keyIndicatorRecord.loadedPerson?.hideMemberProgressDate
    override val isShowOnProgressRecord: Boolean
        get() = keyIndicatorRecord.loadedPerson?.isShowOnProgressRecord ?: false
    /**
     * Without a loaded person, the status is rebuilt from the record's stored status id.
     */
    override val status: PersonStatus
        get() = keyIndicatorRecord.loadedPerson?.status ?: PersonStatus.fromStatusId(keyIndicatorRecord.personStatus)
    override val ownerStatus: PersonOwnerStatus?
        get() = keyIndicatorRecord.loadedPerson?.ownerStatus
    override val isConvert: Boolean = keyIndicatorRecord.loadedPerson?.isConvert ?: false
    override val confirmationDate: LocalDate?
        get() = keyIndicatorRecord.loadedPerson?.confirmationDate
    override val isDoNotContact: Boolean = keyIndicatorRecord.loadedPerson?.isDoNotContact ?: false
    override val cmisId: Long? = keyIndicatorRecord.loadedPerson?.cmisId
    override val cmisServicesMember: Boolean? = keyIndicatorRecord.loadedPerson?.cmisServicesMember
    override val currentBaptismFormStatus: BaptismFormStatus? = keyIndicatorRecord.loadedPerson?.currentBaptismFormStatus
    /**
     * True exactly when no person is loaded, which is the case where the record's fallback fields
     * are used.
     */
    override val isGhostPerson: Boolean
        get() = keyIndicatorRecord.loadedPerson == null
    override val householdId: String? = keyIndicatorRecord.loadedPerson?.householdId
    override val gender: PersonGender? = keyIndicatorRecord.loadedPerson?.gender
}
