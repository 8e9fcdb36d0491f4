/*
 * Person is a synced record for one person, read from and written to JSON through Gson
 * annotations. Fields carrying @Expose map to JSON keys, renamed by @SerializedName and converted
 * by per-field @JsonAdapter classes. The loaded* fields carry no @Expose and stay null until other
 * code assigns them. Getters such as loadedPrivacyLevel, the referral dates and isMemberReferral
 * read through those loaded objects. Phone setters pass values through removeNonNumericCharacters,
 * changeScheduledBaptismDate keeps the baptism date and its flag in step, and equals and hashCode
 * compare almost every field, loaded ones included.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.LocalDate
import org.valnoria.areabook.core.data.converters.BaptismFormStatusJsonConverter
import org.valnoria.areabook.core.data.converters.CmisPrivacyLevelJsonConverter
import org.valnoria.areabook.core.data.converters.ContactTypeJsonConverter
import org.valnoria.areabook.core.data.converters.EmailTypeJsonConverter
import org.valnoria.areabook.core.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.converters.OrdinanceJsonConverter
import org.valnoria.areabook.core.data.converters.PersonAgeCategoryJsonConverter
import org.valnoria.areabook.core.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.core.data.converters.PersonOwnerStatusJsonConverter
import org.valnoria.areabook.core.data.converters.PersonStatusJsonConverter
import org.valnoria.areabook.core.data.converters.PhoneTypeJsonConverter
import org.valnoria.areabook.core.data.converters.PrivacyNoticeDeliveryMethodJsonConverter
import org.valnoria.areabook.core.data.converters.PrivacyNoticeStatusJsonConverter
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.cmis.CmisPrivacyLevel
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.data.dto.people.FellowshipperRoleType
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PhoneAndEmailContainer
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeDeliveryMethod
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.extensions.removeNonNumericCharacters

/**
 * The override members implement the listed interfaces, so renaming or retyping them breaks those
 * contracts; the remaining vars are specific to this entity.
 */
open class Person : BaseSyncEntity(), ExternalEntity, ViewItemPerson, PersonNameAndGenderContainer, PhoneAndEmailContainer, Serializable {

    override var isExternal: Boolean = false

    /**
     * The default of MEMBER makes isMember and isNonCmisMember depend only on status.isMember
     * until a real status is set.
     */
    @Expose
    @JsonAdapter(PersonStatusJsonConverter::class)
    override var status: PersonStatus = PersonStatus.MEMBER

    /**
     * The JSON key is "first", not the property name, so the server payload and this field must
     * change together.
     */
    @Expose
    @SerializedName("first")
    override var firstName: String? = null

    @Expose
    @SerializedName("last")
    override var lastName: String? = null

    @Expose
    override var householdId: String? = null

    /**
     * The JSON key "createDate" fills this field; it is a separate field from any creation time
     * that BaseSyncEntity may hold.
     */
    @Expose
    @SerializedName("createDate")
    var serverCreateDate: Long? = null

    @Expose
    var createdBy: String? = null

    /**
     * This date and the other privacy-notice dates use OrdinanceJsonConverter, while baptism and
     * birth dates use LocalDateStringJsonConverter, so the JSON format depends on which converter
     * a field names.
     */
    @Expose
    @JsonAdapter(OrdinanceJsonConverter::class)
    @SerializedName("privacyNotificationDueDate")
    override var privacyNoticeDueDate: LocalDate? = null

    /**
     * With nullSafe = false, Gson passes JSON nulls to the converter instead of handling them
     * itself, so the converter must deal with null. A missing key leaves the NOT_SENT initializer
     * in place, because the class has a no-argument constructor.
     */
    @Expose
    @JsonAdapter(PrivacyNoticeStatusJsonConverter::class, nullSafe = false)
    @SerializedName("currentPrivacyNoticeStatus")
    var privacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.NOT_SENT

    /**
     * The JSON key ends in "Id", so the converter maps between a stored id and the enum value.
     */
    @Expose
    @JsonAdapter(PrivacyNoticeDeliveryMethodJsonConverter::class)
    @SerializedName("currentPrivacyNoticeDeliveryMethodId")
    var privacyNoticeDeliveryMethod: PrivacyNoticeDeliveryMethod? = null

    /**
     * The key "currentPrivacyNoticeSocialId" holds the social media id that the notice was
     * delivered to.
     */
    @Expose
    @SerializedName("currentPrivacyNoticeSocialId")
    var privacyNoticeDeliverySocialMediaId: Long? = null

    @Expose
    @JsonAdapter(OrdinanceJsonConverter::class)
    @SerializedName("currentPrivacyNoticeStatusDate")
    var privacyNoticeStatusDate: LocalDate? = null

    @Expose
    @JsonAdapter(OrdinanceJsonConverter::class)
    override var affirmedInterestExpirationDate: LocalDate? = null

    @Expose
    override var lastEventDate: Long? = null

    @Expose
    override var lastHappenedEventDate: Long? = null

    @Expose
    override var nextEventDate: Long? = null

    @Expose
    override var membersParticipatingInLessons: Boolean? = null

    @Expose
    @SerializedName("showOnProgressRecord")
    override var isShowOnProgressRecord: Boolean = false

    @Expose
    @SerializedName("someContactInfoPrivate")
    var isSomeContactInfoPrivate: Boolean = false

    /**
     * Loaded fields are never read from JSON, so after deserialization they are null until code
     * assigns them. Getters that read through them then return null or false.
     */
    var loadedHousehold: Household? = null

    var loadedHelpNeededTags: List<TagInfo>? = null

    var loadedBackgroundInfoTags: List<TagInfo>? = null

    var loadedFoundByPerson: Person? = null

    var loadedClaimingLeaderPerson: Person? = null

    /**
     * This is one of the few loaded fields that equals and hashCode ignore, so two persons that
     * differ only here compare equal.
     */
    var loadedFellowshipperRoleType: FellowshipperRoleType? = null

    var loadedMemberPhoto: MemberPhoto? = null

    @Expose
    @SerializedName("showPrinciplesBeforeReset")
    var isShowPrinciplesBeforeReset: Boolean = false

    @Expose
    override var cmisId: Long? = null

    /**
     * This is a nullable Boolean, so null (unset) is a third state besides true and false.
     */
    var loadedIsInCmisHousehold: Boolean? = null

    @Expose
    override var prosAreaId: Long? = null

    /**
     * It is separate from loadedPrivacyLevel and is ignored by equals and hashCode.
     */
    var loadedPrivacyLevelWithoutLoadedHousehold: PrivacyLevel? = null

    /**
     * The getter walks household, then country; a null household or a null loadedCountry yields
     * null.
     */
    val loadedPrivacyLevel: PrivacyLevel?
        get() = loadedHousehold?.loadedCountry?.privacyLevel

    var loadedPersonSocialMediasWithSocialMediaLoaded: List<PersonSocialMedia>? = null

    /**
     * This and the three referral getters below are computed from
     * loadedPersonReferralWithPersonOfferItemsLoaded. Each returns null while no referral is
     * loaded, and none is stored or mapped to JSON on its own.
     */
    override val referralDate: Long?
        get() = loadedPersonReferralWithPersonOfferItemsLoaded?.createdDate

    override val referralContactDate: Long?
        get() = loadedPersonReferralWithPersonOfferItemsLoaded?.contactDate

    override val referralContactAttemptDate: Long?
        get() = loadedPersonReferralWithPersonOfferItemsLoaded?.contactAttemptDate

    override val referralCancelDate: Long?
        get() = loadedPersonReferralWithPersonOfferItemsLoaded?.cancelDate

    @Expose
    @JsonAdapter(CmisPrivacyLevelJsonConverter::class)
    var memberPhotoPrivacyLevel: CmisPrivacyLevel? = null

    // Phone numbers are stored as digits only
    @Expose
    override var phoneMobile: String? = null
        set(value) {
            // Null is stored as null. Any other value goes through removeNonNumericCharacters, so
            // under the digits-only rule "(555) 010-0199" is kept as "5550100199". Gson fills
            // fields by reflection and does not call this setter, so values read from JSON are
            // stored as received.
            field = if (value != null) value.removeNonNumericCharacters() else null
        }

    /**
     * Each phone slot has a matching textable flag and WhatsApp flag. All three are compared
     * separately in equals.
     */
    @Expose
    @SerializedName("phoneMobileTextable")
    override var isPhoneMobileTextable: Boolean = false

    @Expose
    override var phoneMobileHasWhatsApp: Boolean = false

    @Expose
    override var phoneHome: String? = null
        set(value) {
            // This setter follows the same rule as phoneMobile: null passes through, and other
            // values are stripped to digits when set from code.
            field = if (value != null) value.removeNonNumericCharacters() else null
        }

    @Expose
    @SerializedName("phoneHomeTextable")
    override var isPhoneHomeTextable: Boolean = false

    @Expose
    override var phoneHomeHasWhatsApp: Boolean = false

    @Expose
    override var phoneWork: String? = null
        set(value) {
            // This setter follows the same rule as phoneMobile: null passes through, and other
            // values are stripped to digits when set from code.
            field = if (value != null) value.removeNonNumericCharacters() else null
        }

    @Expose
    @SerializedName("phoneWorkTextable")
    override var isPhoneWorkTextable: Boolean = false

    @Expose
    override var phoneWorkHasWhatsApp: Boolean = false

    @Expose
    override var phoneOther: String? = null
        set(value) {
            // This setter follows the same rule as phoneMobile: null passes through, and other
            // values are stripped to digits when set from code.
            field = if (value != null) value.removeNonNumericCharacters() else null
        }

    @Expose
    @SerializedName("phoneOtherTextable")
    override var isPhoneOtherTextable: Boolean = false

    @Expose
    override var phoneOtherHasWhatsApp: Boolean = false

    /**
     * This field records the preferred contact channel, while preferredPhone and preferredEmail
     * pick which phone or email slot to use.
     */
    @Expose
    @JsonAdapter(ContactTypeJsonConverter::class)
    var preferredContactType: ContactType? = null

    @Expose
    @JsonAdapter(PhoneTypeJsonConverter::class)
    override var preferredPhone: PhoneType? = null

    @Expose
    @JsonAdapter(EmailTypeJsonConverter::class)
    override var preferredEmail: EmailType? = null

    @Expose
    override var emailHome: String? = null

    @Expose
    override var emailWork: String? = null

    @Expose
    override var emailFamily: String? = null

    @Expose
    override var emailOther: String? = null

    @Expose
    var consentDate: Long? = null

    @Expose
    override var hideMemberProgressDate: Long? = null

    @Expose
    @JsonAdapter(PersonAgeCategoryJsonConverter::class)
    override var ageCategory: PersonAgeCategory = PersonAgeCategory.NOT_RECORDED

    @Expose
    var doNotContactDate: Long? = null

    @Expose
    @JsonAdapter(PersonGenderJsonConverter::class)
    override var gender: PersonGender = PersonGender.NOT_RECORDED

    /**
     * The JSON key "note" fills this property, despite the different Kotlin name.
     */
    @Expose
    @SerializedName("note")
    var backgroundInformation: String? = null

    @Expose
    var missionCampaignId: String? = null

    /**
     * The JSON key "contactSource" carries this id; loadedFindingSource holds the matching object
     * once loaded.
     */
    @Expose
    @SerializedName("contactSource")
    var findingSourceId: Long? = null

    @Expose
    override var lastTaughtDate: Long? = null

    /**
     * Unlike lastTaughtDate, this field is left out of equals and hashCode.
     */
    @Expose
    var firstTaughtDate: Long? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var baptismDate: LocalDate? = null

    /**
     * The JSON key is "schedBaptismDate". Change it through changeScheduledBaptismDate so that
     * isScheduledBaptismOnDate stays consistent with it.
     */
    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    @SerializedName("schedBaptismDate")
    override var scheduledBaptismDate: LocalDate? = null

    @Expose
    @SerializedName("scheduledBaptismOnDate")
    override var isScheduledBaptismOnDate: Boolean = false

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    override var confirmationDate: LocalDate? = null

    /**
     * The converter turns the JSON form into a Boolean, which feeds isCmisMluConvert.
     */
    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    override var isConvert: Boolean = false

    @Expose
    var lastReassignedDate: Long? = null

    @Expose
    var preferredLanguageId: Long? = null

    var loadedPreferredLanguage: Language? = null

    @Expose
    var foundByPersonId: String? = null

    var loadedFindingSource: FindingSource? = null

    /**
     * The default of PRIMARY makes isPrimarySteward true until the server says otherwise.
     */
    @Expose
    @JsonAdapter(PersonOwnerStatusJsonConverter::class)
    override var ownerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY

    /**
     * This field and currentBaptismFormStatus below are not compared in equals or hashCode.
     */
    @Expose
    var firstBaptismFormSubmissionDate: Long? = null

    @Expose
    @JsonAdapter(BaptismFormStatusJsonConverter::class)
    override var currentBaptismFormStatus: BaptismFormStatus? = null

    @Expose
    var referralViewedDate: Long? = null

    @Expose
    override var suggestionDate: Long? = null

    /**
     * The four referral date getters above read their values from this object.
     */
    var loadedPersonReferralWithPersonOfferItemsLoaded: PersonReferral? = null

    /**
     * searchText is not part of equals or hashCode, while matchedSearchText is.
     */
    override var searchText: String? = null

    override var matchedSearchText: String? = null

    var loadedPrivacyNoticeDeliveredToSocialMediaName: String? = null

    @Expose
    override var cmisServicesMember: Boolean? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var membershipCreationDate: LocalDate? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var birthDate: LocalDate? = null

    /**
     * Returns true if the scheduled baptism date or its "on date" flag changed.
     * A null [date] only clears the flag and keeps the previous date.
     */
    fun changeScheduledBaptismDate(date: LocalDate?): Boolean {
        // Nothing changes when the same date is passed and the flag is already on. For example,
        // calling with date D while D is stored and the flag is true returns false.
        if (this.scheduledBaptismDate == date && isScheduledBaptismOnDate)
            return false

        // A null date never overwrites the stored date, so clearing keeps the old value for later
        // display or reuse.
        date?.let { scheduledBaptismDate = it }

        // The new flag is on exactly when a date was given.
        val scheduledBaptismOnDate = date != null
        // When a null date arrives and the flag is already off, there is nothing to clear, so the
        // method reports no change.
        if (!scheduledBaptismOnDate && !isScheduledBaptismOnDate) return false

        // When date D arrives while the flag is off, D is stored and the flag turns on, giving
        // true. When null arrives while the flag is on, only the flag turns off, also giving true.
        isScheduledBaptismOnDate = scheduledBaptismOnDate
        return true
    }

    /**
     * This is true whenever cmisId holds any value; isCmisMluConvert and isNonCmisMember build on
     * it.
     */
    fun isCmis(): Boolean = cmisId != null

    /**
     * Membership comes from the status enum's own flag, not from the membership or baptism dates.
     */
    val isMember: Boolean
        get() = status.isMember

    val isCmisMluConvert: Boolean
        get() = isCmis() && isConvert

    /**
     * This is true for a person whose status is not a member but who has a confirmationDate
     * recorded.
     */
    val isConfirmedNonMember: Boolean
        get() = !isMember && confirmationDate != null

    fun isMissionaryServiceRecentConvert(): Boolean {
        // Only RECENT_CONVERT qualifies; every other status returns false before the age is
        // checked.
        if (status != PersonStatus.RECENT_CONVERT) return false

        // Without a birth date, the age cannot be judged and the answer is false.
        val bDate = birthDate ?: return false
        // The Period counts whole years up to today in the system default time zone. Someone whose
        // 24th birthday is tomorrow still has 23 years.
        val age = bDate.until(LocalDate.now())?.years ?: return false
        // The range is inclusive on both ends: 17 and 23 pass, while 16 and 24 fail.
        return age in 17..23
    }

    val isNonCmisMember: Boolean
        get() = !isCmis() && isMember

    /**
     * This compares against PRIMARY only; any other owner status gives false.
     */
    val isPrimarySteward: Boolean
        get() = ownerStatus == PersonOwnerStatus.PRIMARY

    /**
     * This is false both when the finder is not a member and when loadedFoundByPerson has not been
     * loaded.
     */
    val isMemberReferral: Boolean
        get() = loadedFoundByPerson?.isMember == true

    /**
     * Only the presence of a date counts; any non-null doNotContactDate, whatever its value, marks
     * the person as not to be contacted.
     */
    override val isDoNotContact: Boolean
        get() {
            return doNotContactDate != null
        }

    /**
     * Equality is field by field, including loaded objects, so the same stored person with and
     * without its household loaded compares unequal. A loaded finder or leader Person is compared
     * with its own equals, which recurses into that person's fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires the exact same runtime class, so a subclass instance never equals a plain
        // Person.
        if (javaClass != other?.javaClass) return false
        // Fields defined in BaseSyncEntity must match too, by that class's own rules.
        if (!super.equals(other)) return false

        other as Person

        if (status != other.status) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (householdId != other.householdId) return false
        if (serverCreateDate != other.serverCreateDate) return false
        if (createdBy != other.createdBy) return false
        if (privacyNoticeDueDate != other.privacyNoticeDueDate) return false
        if (privacyNoticeStatus != other.privacyNoticeStatus) return false
        if (privacyNoticeDeliveryMethod != other.privacyNoticeDeliveryMethod) return false
        if (privacyNoticeDeliverySocialMediaId != other.privacyNoticeDeliverySocialMediaId) return false
        if (privacyNoticeStatusDate != other.privacyNoticeStatusDate) return false
        if (affirmedInterestExpirationDate != other.affirmedInterestExpirationDate) return false
        if (lastEventDate != other.lastEventDate) return false
        if (lastHappenedEventDate != other.lastHappenedEventDate) return false
        if (nextEventDate != other.nextEventDate) return false
        if (membersParticipatingInLessons != other.membersParticipatingInLessons) return false
        if (isShowOnProgressRecord != other.isShowOnProgressRecord) return false
        if (isSomeContactInfoPrivate != other.isSomeContactInfoPrivate) return false
        if (loadedHousehold != other.loadedHousehold) return false
        if (loadedHelpNeededTags != other.loadedHelpNeededTags) return false
        if (loadedBackgroundInfoTags != other.loadedBackgroundInfoTags) return false
        if (loadedFoundByPerson != other.loadedFoundByPerson) return false
        if (loadedClaimingLeaderPerson != other.loadedClaimingLeaderPerson) return false
        if (loadedMemberPhoto != other.loadedMemberPhoto) return false
        if (memberPhotoPrivacyLevel != other.memberPhotoPrivacyLevel) return false
        if (cmisId != other.cmisId) return false
        if (prosAreaId != other.prosAreaId) return false
        if (preferredPhone != other.preferredPhone) return false
        if (phoneMobile != other.phoneMobile) return false
        if (isPhoneMobileTextable != other.isPhoneMobileTextable) return false
        if (phoneMobileHasWhatsApp != other.phoneMobileHasWhatsApp) return false
        if (phoneHome != other.phoneHome) return false
        if (isPhoneHomeTextable != other.isPhoneHomeTextable) return false
        if (phoneHomeHasWhatsApp != other.phoneHomeHasWhatsApp) return false
        if (phoneWork != other.phoneWork) return false
        if (isPhoneWorkTextable != other.isPhoneWorkTextable) return false
        if (phoneWorkHasWhatsApp != other.phoneWorkHasWhatsApp) return false
        if (phoneOther != other.phoneOther) return false
        if (isPhoneOtherTextable != other.isPhoneOtherTextable) return false
        if (phoneOtherHasWhatsApp != other.phoneOtherHasWhatsApp) return false
        if (preferredEmail != other.preferredEmail) return false
        if (emailHome != other.emailHome) return false
        if (emailWork != other.emailWork) return false
        if (emailFamily != other.emailFamily) return false
        if (emailOther != other.emailOther) return false
        if (consentDate != other.consentDate) return false
        if (hideMemberProgressDate != other.hideMemberProgressDate) return false
        if (ageCategory != other.ageCategory) return false
        if (preferredContactType != other.preferredContactType) return false
        if (doNotContactDate != other.doNotContactDate) return false
        if (gender != other.gender) return false
        if (backgroundInformation != other.backgroundInformation) return false
        if (missionCampaignId != other.missionCampaignId) return false
        if (lastTaughtDate != other.lastTaughtDate) return false
        if (baptismDate != other.baptismDate) return false
        if (scheduledBaptismDate != other.scheduledBaptismDate) return false
        if (isScheduledBaptismOnDate != other.isScheduledBaptismOnDate) return false
        if (confirmationDate != other.confirmationDate) return false
        if (isConvert != other.isConvert) return false
        if (findingSourceId != other.findingSourceId) return false
        if (lastReassignedDate != other.lastReassignedDate) return false
        if (preferredLanguageId != other.preferredLanguageId) return false
        if (loadedPreferredLanguage != other.loadedPreferredLanguage) return false
        if (foundByPersonId != other.foundByPersonId) return false
        if (isExternal != other.isExternal) return false
        if (ownerStatus != other.ownerStatus) return false
        if (isShowPrinciplesBeforeReset != other.isShowPrinciplesBeforeReset) return false
        if (loadedFindingSource != other.loadedFindingSource) return false
        if (loadedIsInCmisHousehold != other.loadedIsInCmisHousehold) return false
        if (loadedPersonSocialMediasWithSocialMediaLoaded != other.loadedPersonSocialMediasWithSocialMediaLoaded) return false
        if (loadedPersonReferralWithPersonOfferItemsLoaded != other.loadedPersonReferralWithPersonOfferItemsLoaded) return false
        if (matchedSearchText != other.matchedSearchText) return false
        if (loadedPrivacyNoticeDeliveredToSocialMediaName != other.loadedPrivacyNoticeDeliveredToSocialMediaName) return false
        if (cmisServicesMember != other.cmisServicesMember) return false
        if (membershipCreationDate != other.membershipCreationDate) return false
        if (suggestionDate != other.suggestionDate) return false
        if (birthDate != other.birthDate) return false

        return true
    }

    /**
     * This uses the same fields in the same order as equals, so equal persons hash alike; a field
     * added to or removed from one method must change in the other as well. Each step multiplies
     * by 31 and adds the field hash, with 0 for null and the Boolean hash for flags.
     */
    override fun hashCode(): Int {
        // The starting value comes from BaseSyncEntity, matching the super.equals check.
        var result = super.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (householdId?.hashCode() ?: 0)
        result = 31 * result + (serverCreateDate?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (privacyNoticeDueDate?.hashCode() ?: 0)
        result = 31 * result + privacyNoticeStatus.hashCode()
        result = 31 * result + (privacyNoticeDeliveryMethod?.hashCode() ?: 0)
        result = 31 * result + (privacyNoticeDeliverySocialMediaId?.hashCode() ?: 0)
        result = 31 * result + (privacyNoticeStatusDate?.hashCode() ?: 0)
        result = 31 * result + (affirmedInterestExpirationDate?.hashCode() ?: 0)
        result = 31 * result + (lastEventDate?.hashCode() ?: 0)
        result = 31 * result + (lastHappenedEventDate?.hashCode() ?: 0)
        result = 31 * result + (nextEventDate?.hashCode() ?: 0)
        result = 31 * result + (membersParticipatingInLessons?.hashCode() ?: 0)
        result = 31 * result + isShowOnProgressRecord.hashCode()
        result = 31 * result + isSomeContactInfoPrivate.hashCode()
        // Loaded objects feed the hash, and every field is mutable. A Person changed after being
        // put in a HashSet or used as a HashMap key can no longer be found there.
        result = 31 * result + (loadedHousehold?.hashCode() ?: 0)
        result = 31 * result + (loadedHelpNeededTags?.hashCode() ?: 0)
        result = 31 * result + (loadedBackgroundInfoTags?.hashCode() ?: 0)
        result = 31 * result + (loadedFoundByPerson?.hashCode() ?: 0)
        result = 31 * result + (loadedClaimingLeaderPerson?.hashCode() ?: 0)
        result = 31 * result + (loadedMemberPhoto?.hashCode() ?: 0)
        result = 31 * result + (memberPhotoPrivacyLevel?.hashCode() ?: 0)
        result = 31 * result + (cmisId?.hashCode() ?: 0)
        result = 31 * result + (prosAreaId?.hashCode() ?: 0)
        result = 31 * result + (preferredPhone?.hashCode() ?: 0)
        result = 31 * result + (phoneMobile?.hashCode() ?: 0)
        result = 31 * result + isPhoneMobileTextable.hashCode()
        result = 31 * result + phoneMobileHasWhatsApp.hashCode()
        result = 31 * result + (phoneHome?.hashCode() ?: 0)
        result = 31 * result + isPhoneHomeTextable.hashCode()
        result = 31 * result + phoneHomeHasWhatsApp.hashCode()
        result = 31 * result + (phoneWork?.hashCode() ?: 0)
        result = 31 * result + isPhoneWorkTextable.hashCode()
        result = 31 * result + phoneWorkHasWhatsApp.hashCode()
        result = 31 * result + (phoneOther?.hashCode() ?: 0)
        result = 31 * result + isPhoneOtherTextable.hashCode()
        result = 31 * result + phoneOtherHasWhatsApp.hashCode()
        result = 31 * result + (preferredEmail?.hashCode() ?: 0)
        result = 31 * result + (emailHome?.hashCode() ?: 0)
        result = 31 * result + (emailWork?.hashCode() ?: 0)
        result = 31 * result + (emailFamily?.hashCode() ?: 0)
        result = 31 * result + (emailOther?.hashCode() ?: 0)
        result = 31 * result + (consentDate?.hashCode() ?: 0)
        result = 31 * result + (hideMemberProgressDate?.hashCode() ?: 0)
        result = 31 * result + ageCategory.hashCode()
        result = 31 * result + (preferredContactType?.hashCode() ?: 0)
        result = 31 * result + (doNotContactDate?.hashCode() ?: 0)
        result = 31 * result + gender.hashCode()
        result = 31 * result + (backgroundInformation?.hashCode() ?: 0)
        result = 31 * result + (missionCampaignId?.hashCode() ?: 0)
        result = 31 * result + (lastTaughtDate?.hashCode() ?: 0)
        result = 31 * result + (baptismDate?.hashCode() ?: 0)
        result = 31 * result + (scheduledBaptismDate?.hashCode() ?: 0)
        result = 31 * result + isScheduledBaptismOnDate.hashCode()
        result = 31 * result + (confirmationDate?.hashCode() ?: 0)
        result = 31 * result + isConvert.hashCode()
        result = 31 * result + (findingSourceId?.hashCode() ?: 0)
        result = 31 * result + (lastReassignedDate?.hashCode() ?: 0)
        result = 31 * result + (preferredLanguageId?.hashCode() ?: 0)
        result = 31 * result + (loadedPreferredLanguage?.hashCode() ?: 0)
        result = 31 * result + (foundByPersonId?.hashCode() ?: 0)
        result = 31 * result + isExternal.hashCode()
        result = 31 * result + ownerStatus.hashCode()
        result = 31 * result + isShowPrinciplesBeforeReset.hashCode()
        result = 31 * result + (loadedFindingSource?.hashCode() ?: 0)
        result = 31 * result + (loadedIsInCmisHousehold?.hashCode() ?: 0)
        result = 31 * result + (loadedPersonSocialMediasWithSocialMediaLoaded?.hashCode() ?: 0)
        result = 31 * result + (loadedPersonReferralWithPersonOfferItemsLoaded?.hashCode() ?: 0)
        result = 31 * result + (matchedSearchText?.hashCode() ?: 0)
        result = 31 * result + (loadedPrivacyNoticeDeliveredToSocialMediaName?.hashCode() ?: 0)
        result = 31 * result + (cmisServicesMember?.hashCode() ?: 0)
        result = 31 * result + (membershipCreationDate?.hashCode() ?: 0)
        result = 31 * result + (suggestionDate?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        return result
    }

}
