/*
 * A Gson-mapped person record. Fields marked @Expose map to server JSON keys, some renamed with
 * @SerializedName and some passed through converters that read numbers as booleans, date strings
 * as LocalDate, or codes as enums. The loaded* fields carry no @Expose and hold related records
 * that other code attaches after loading; null means nothing was attached. Derived getters and
 * predicates read both kinds: they pick one phone number or email by preference with a fixed
 * fallback order, and they classify the person by status, CMIS id, referral and following.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import org.valnoria.areabook.data.converters.ContactTypeJsonConverter
import org.valnoria.areabook.data.converters.EmailTypeJsonConverter
import org.valnoria.areabook.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.data.converters.OrdinanceJsonConverter
import org.valnoria.areabook.data.converters.PersonAgeCategoryJsonConverter
import org.valnoria.areabook.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.data.converters.PersonOwnerStatusJsonConverter
import org.valnoria.areabook.data.converters.PersonStatusJsonConverter
import org.valnoria.areabook.data.converters.PhoneTypeJsonConverter
import org.valnoria.areabook.data.converters.PrivacyNoticeDeliveryMethodJsonConverter
import org.valnoria.areabook.data.converters.PrivacyNoticeStatusJsonConverter
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.EmailType
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonNameAndGenderContainer
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.PhoneType
import org.valnoria.areabook.data.dto.people.PrivacyNoticeDeliveryMethod
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.util.change
import org.valnoria.areabook.util.removeNonNumericCharacters
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.trimToNull
import org.valnoria.areabook.view.settings.SettingsSortBy

open class Person: BaseSyncEntity(), ExternalEntity, ViewItemPerson, PersonNameAndGenderContainer, Serializable {

    @Expose
    @SerializedName("contactSource")
    var findingSourceId: Long? = null

    @Expose
    var householdId: String? = null

    @Expose
    var foundByPersonId: String? = null

    @Expose
    var cmisId: Long? = null

    @Expose
    var prosAreaId: Long? = null

    @Expose
    @SerializedName("createDate")
    var serverCreateDate: Long? = null

    @Expose
    @SerializedName("last")
    override var lastName: String? = null

    @Expose
    @SerializedName("first")
    override var firstName: String? = null

    @Expose
    @SerializedName("phoneMobileTextable")
    var isPhoneMobileTextable: Boolean = false

    @Expose
    @SerializedName("phoneHomeTextable")
    var isPhoneHomeTextable: Boolean = false

    @Expose
    @SerializedName("phoneWorkTextable")
    var isPhoneWorkTextable: Boolean = false

    @Expose
    @SerializedName("phoneOtherTextable")
    var isPhoneOtherTextable: Boolean = false

    /**
     * The JSON value is numeric, and IntToBooleanJsonConverter turns it into this flag in both
     * directions; isConvert below uses the same converter.
     */
    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("throttled")
    override var isThrottled: Boolean = false

    @Expose
    var doNotContactDate: Long? = null

    @Expose
    @SerializedName("someContactInfoPrivate")
    var isSomeContactInfoPrivate: Boolean = false

    @Expose
    @SerializedName("returningMember")
    override var isReturningMember: Boolean = false

    @Expose
    var lastDataDate: Long? = null

    @Expose
    override var lastEventDate: Long? = null

    @Expose
    override var lastHappenedEventDate: Long? = null

    @Expose
    @SerializedName("showOnProgressRecord")
    override var isShowOnProgressRecord: Boolean = false

    /**
     * The key is schedBaptismDate, read as a date string into LocalDate; isScheduledBaptismOnDate
     * is a separate flag that changeScheduledBaptismDate keeps in step with this field.
     */
    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    @SerializedName("schedBaptismDate")
    override var scheduledBaptismDate: LocalDate? = null

    @Expose
    var consentDate: Long? = null

    @Expose
    override var lastTaughtDate: Long? = null

    @Expose
    var emailWork: String? = null

    @Expose
    var emailFamily: String? = null

    @Expose
    var emailHome: String? = null

    @Expose
    var emailOther: String? = null

    @Expose
    @JsonAdapter(ContactTypeJsonConverter::class)
    var preferredContactType: ContactType? = null

    @Expose
    @SerializedName("scheduledBaptismOnDate")
    override var isScheduledBaptismOnDate: Boolean = false

    @Expose
    var missionCampaignId: String? = null

    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    override var isConvert: Boolean = false

    @Expose
    var lastReassignedDate: Long? = null

    @Expose
    var createdBy: String? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    override var confirmationDate: LocalDate? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var baptismDate: LocalDate? = null

    @Expose
    override var hideMemberProgressDate: Long? = null

    @Expose
    var preferredLanguageId: Long? = null

    @Expose
    override var goalsLastUpdatedDate: Long? = null

    @Expose
    @SerializedName("note")
    var backgroundInformation: String? = null

    @Expose
    @JsonAdapter(PrivacyNoticeDeliveryMethodJsonConverter::class)
    @SerializedName("currentPrivacyNoticeDeliveryMethodId")
    var privacyNoticeDeliveryMethod: PrivacyNoticeDeliveryMethod? = null

    @Expose
    @SerializedName("currentPrivacyNoticeSocialId")
    var privacyNoticeDeliverySocialMediaId: Long? = null

    /**
     * With nullSafe = false, Gson does not wrap the converter, so a JSON null reaches
     * PrivacyNoticeStatusJsonConverter itself and it decides the result; NOT_SENT is kept only
     * when the key is missing.
     */
    @Expose
    @JsonAdapter(PrivacyNoticeStatusJsonConverter::class, nullSafe = false)
    @SerializedName("currentPrivacyNoticeStatus")
    var privacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.NOT_SENT

    /**
     * This field and the next two are read and written through OrdinanceJsonConverter rather than
     * LocalDateStringJsonConverter.
     */
    @Expose
    @JsonAdapter(OrdinanceJsonConverter::class)
    @SerializedName("currentPrivacyNoticeStatusDate")
    var privacyNoticeStatusDate: LocalDate? = null

    @Expose
    @JsonAdapter(OrdinanceJsonConverter::class)
    @SerializedName("privacyNotificationDueDate")
    override var privacyNoticeDueDate: LocalDate? = null

    @Expose
    @JsonAdapter(OrdinanceJsonConverter::class)
    override var affirmedInterestExpirationDate: LocalDate? = null

    @Expose
    @JsonAdapter(EmailTypeJsonConverter::class)
    var preferredEmail: EmailType? = null

    @Expose
    @JsonAdapter(PhoneTypeJsonConverter::class)
    var preferredPhone: PhoneType? = null

    override var isExternal: Boolean = false

    @Expose
    @JsonAdapter(PersonStatusJsonConverter::class)
    override var status: PersonStatus = PersonStatus.MEMBER

    @Expose
    @JsonAdapter(PersonGenderJsonConverter::class)
    override var gender: PersonGender = PersonGender.NOT_RECORDED

    @Expose
    @JsonAdapter(PersonOwnerStatusJsonConverter::class)
    override var ownerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY

    @Expose
    @JsonAdapter(PersonAgeCategoryJsonConverter::class)
    override var ageCategory: PersonAgeCategory = PersonAgeCategory.NOT_RECORDED

    /**
     * From here down, the loaded* fields stay null until loading code fills them, and every getter
     * that reads them treats null as not loaded.
     */
    var loadedFindingSource: FindingSource? = null

    var loadedPreferredLanguage: Language? = null

    var loadedBackgroundInfoTags: List<TagInfo>? = null
    var loadedHelpNeededTags: List<TagInfo>? = null

    var loadedLastReset: PersonReset? = null

    var loadedLastDrop: PersonDrop? = null

    var loadedFollowPerson: FollowPerson? = null

    var loadedHousehold: Household? = null

    override var loadedNextAppointmentTime: Long? = null
    var loadedIsInCmisHousehold: Boolean? = null

    var loadedFoundByPerson: Person? = null

    var loadedPersonReferralWithPersonOfferItemsLoaded: PersonReferral? = null

    var loadedPersonSocialMediasWithSocialMediaLoaded: List<PersonSocialMedia>? = null

    var loadedPrivacyNoticeDeliveredToSocialMediaName: String? = null

    /**
     * These three referral dates are null unless the referral has been attached to
     * loadedPersonReferralWithPersonOfferItemsLoaded.
     */
    override val referralDate: Long?
        get() = loadedPersonReferralWithPersonOfferItemsLoaded?.createdDate

    override val referralContactAttemptDate: Long?
        get() = loadedPersonReferralWithPersonOfferItemsLoaded?.contactAttemptDate

    override val referralContactDate: Long?
        get() = loadedPersonReferralWithPersonOfferItemsLoaded?.contactDate

    /**
     * All three conditions must hold. An unloaded referral gives null for
     * referralFeedbackCompleted, which fails the == false check, and a null referralDate fails the
     * == true check. The 90-day window is 90 × 86,400,000 ms. A referral created at time T still
     * qualifies at T + 89 days, and no longer does from exactly T + 90 days, because the
     * comparison is strict.
     */
    fun isCandidateForReferralFeedback(): Boolean {
        return ownerStatus == PersonOwnerStatus.PRIMARY
            && loadedPersonReferralWithPersonOfferItemsLoaded?.referralFeedbackCompleted == false
            && referralDate?.let { referralDate ->
                // referral is no older than 90 days (in milliseconds)
                LocalDateTime.now().toMilliseconds() < (referralDate + 7776000000L)
            } == true
    }

    /**
     * The result is null when either the household or its country has not been loaded.
     */
    val loadedPrivacyLevel: PrivacyLevel?
        get() = loadedHousehold?.loadedCountry?.privacyLevel

    /**
     * Returns true when something changed. An equal date, including null when already null,
     * returns false. A null date leaves scheduledBaptismDate as it is, clears only
     * isScheduledBaptismOnDate, and returns whatever change reports for that property. A non-null
     * new date sets both fields and returns true.
     */
    fun changeScheduledBaptismDate(date: LocalDate?) =
        if (scheduledBaptismDate != date) {
            if (date == null)
                ::isScheduledBaptismOnDate.change(false)
            else {
                scheduledBaptismDate = date
                isScheduledBaptismOnDate = true

                true
            }
        } else false

    /**
     * A set preference returns its field even when that field is null or blank. For example,
     * preferredPhone = HOME with phoneHome null gives null, even if phoneMobile has a number.
     * Fallback to the first non-blank number happens only when preferredPhone is null. An empty
     * string means no number exists.
     */
    val phoneNumber: String?
        get() =
            if (preferredPhone == PhoneType.MOBILE)
                phoneMobile
            else if (preferredPhone == PhoneType.HOME)
                phoneHome
            else if (preferredPhone == PhoneType.WORK)
                phoneWork
            else if (preferredPhone == PhoneType.OTHER)
                phoneOther
            else if (!phoneMobile.isNullOrBlank())
                phoneMobile
            else if (!phoneHome.isNullOrBlank())
                phoneHome
            else if (!phoneWork.isNullOrBlank())
                phoneWork
            else if (!phoneOther.isNullOrBlank())
                phoneOther
            else ""

    /**
     * The order is always mobile, home, work, other; entries that trimToNull maps to null are
     * dropped.
     */
    val phoneNumbers: List<String>
        get() = listOf(phoneMobile, phoneHome, phoneWork, phoneOther).mapNotNull { it.trimToNull() }

    /**
     * Reports the textable flag of the preferred number when it is non-blank, else of the first
     * non-blank number in mobile, home, work, other order.
     */
    val phoneNumberReceivesTexts: Boolean
        get() = when {
            preferredPhone == PhoneType.MOBILE && !phoneMobile.isNullOrBlank() -> isPhoneMobileTextable
            preferredPhone == PhoneType.HOME && !phoneHome.isNullOrBlank() -> isPhoneHomeTextable
            preferredPhone == PhoneType.WORK && !phoneWork.isNullOrBlank() -> isPhoneWorkTextable
            preferredPhone == PhoneType.OTHER && !phoneOther.isNullOrBlank() -> isPhoneOtherTextable
            !phoneMobile.isNullOrBlank() -> isPhoneMobileTextable
            !phoneHome.isNullOrBlank() -> isPhoneHomeTextable
            !phoneWork.isNullOrBlank() -> isPhoneWorkTextable
            !phoneOther.isNullOrBlank()-> isPhoneOtherTextable
            else -> false
        }

    /**
     * Picks by textable flag alone, mobile first, without checking the number. With
     * isPhoneMobileTextable true and phoneMobile null, the result is null, even if home is
     * textable and has a number.
     */
    val textablePhoneNumber: String?
        get() = when {
            isPhoneMobileTextable -> phoneMobile
            isPhoneHomeTextable -> phoneHome
            isPhoneWorkTextable -> phoneWork
            isPhoneOtherTextable -> phoneOther
            else -> null
        }

    /**
     * Each assignment, including the one from Gson, stores the result of
     * removeNonNumericCharacters rather than the raw value, so every getter above reads the
     * normalized form.
     */
    var phoneHome: String? = null
        set(value) { field = value.removeNonNumericCharacters() }
    var phoneWork: String? = null
        set(value) { field = value.removeNonNumericCharacters() }
    var phoneMobile: String? = null
        set(value) { field = value.removeNonNumericCharacters() }
    var phoneOther: String? = null
        set(value) { field = value.removeNonNumericCharacters() }

    /**
     * PERSONAL maps to emailHome. As with phoneNumber, a set preference returns its field even if
     * it is blank, fallback runs only when preferredEmail is null, and an empty string means no
     * address exists.
     */
    val emailAddress: String?
        get() =
            if (preferredEmail == EmailType.PERSONAL)
                emailHome
            else if (preferredEmail == EmailType.FAMILY)
                emailFamily
            else if (preferredEmail == EmailType.WORK)
                emailWork
            else if (preferredEmail == EmailType.OTHER)
                emailOther
            else if (!emailHome.isNullOrBlank())
                emailHome
            else if (!emailFamily.isNullOrBlank())
                emailFamily
            else if (!emailWork.isNullOrBlank())
                emailWork
            else if (!emailOther.isNullOrBlank())
                emailOther
            else ""

    /**
     * Uses the same home, family, work, other order as the fallback in emailAddress, dropping
     * entries that trimToNull maps to null.
     */
    val emailAddresses: List<String>
        get() = listOf(emailHome, emailFamily, emailWork, emailOther).mapNotNull { it.trimToNull() }

    /**
     * This is always null for a Person.
     */
    override val matchedSearchText: String? = null

    fun isPrimarySteward() = ownerStatus == PersonOwnerStatus.PRIMARY

    // Other people in this person's household, sorted by name
    fun getLoadedOtherHouseholdMembersSorted(selectedSortBy: SettingsSortBy): List<Person> =
        loadedHousehold?.loadedPeople?.asSequence()
            ?.filterNot { p -> p.id == id }
            ?.sortedWith(AlphabeticalPersonNameComparator(selectedSortBy))
            ?.toList() ?: emptyList()

    /**
     * CMIS status depends only on whether cmisId is present, not on status.
     */
    fun isCmis() = cmisId != null
    fun isCmisMluConvert() = isCmis() && isConvert

    /**
     * This holds for a person whose status counts as member but who has no cmisId.
     */
    fun isNonCmisMember() = !isCmis() && isMember()

    /**
     * This holds for a person whose status is not a member status but who has a confirmationDate
     * recorded.
     */
    fun isConfirmedNonMember() = isMember().not() && confirmationDate != null

    fun isMember() = status.isMember()

    /**
     * Returns false when the finder has not been loaded, even if foundByPersonId is set.
     */
    fun isMemberReferral() = loadedFoundByPerson?.isMember() == true

    /**
     * True if any of the three follow flags is set; false when loadedFollowPerson is not loaded.
     */
    fun isFollowedByAnyone() = loadedFollowPerson?.isByOthers == true || loadedFollowPerson?.isByCompanion == true || loadedFollowPerson?.isFollow == true

    /**
     * Do-not-contact is derived only from whether doNotContactDate is present; setting that date
     * to null clears it.
     */
    override val isDoNotContact get() = doNotContactDate != null

}
