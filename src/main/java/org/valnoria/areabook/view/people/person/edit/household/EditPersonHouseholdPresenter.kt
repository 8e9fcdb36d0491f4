package org.valnoria.areabook.view.people.person.edit.household

import com.evernote.android.state.State
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.ContactInfo
import org.valnoria.areabook.data.dto.people.MoreInfo
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordEditHouseholdCreatePersonAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordEditHouseholdSaveAnalyticEvent
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListPresenter
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListRouter
import org.valnoria.areabook.view.util.buildFullName

class EditPersonHouseholdPresenter @Inject constructor(
    personService: PersonService,
    settingsService: SettingsService,
) : EditPersonListPresenter(personService, settingsService), RemoveHouseholdPersonClickListener {

    private lateinit var editPersonHouseholdView: EditPersonHouseholdView
    private lateinit var editPersonHouseholdRouter: EditPersonHouseholdRouter

    @State
    var cmisPersonIds: ArrayList<String> = arrayListOf()

    @State
    var cmisInHousehold = false

    /**
     * Pending people keyed by generated id. This map is saved to the Bundle as a Serializable.
     */
    @State
    var peopleToSave: HashMap<String, Pair<ContactInfo, MoreInfo>> = HashMap()

    override val additionalExcludedPersonIds: List<String> get() {
        // The edited person is always in this household, so they are never offered for selection.
        return listOf(editPersonHouseholdRouter.personId)
    }

    override fun bindPersons(
        persons: List<PersonFullNameAndStatusContainer>,
        type: String?,
    ) {
        editPersonHouseholdView.bindPersons(persons, nonRemovablePersonIds, highlightedPersonIds)
    }

    override fun showLoadingError() {
        editPersonHouseholdView.showLoadingError()
    }

    /**
     * CMIS people are locked in the list only when the edited person is CMIS. Otherwise they are
     * highlighted but can still be removed.
     */
    private val nonRemovablePersonIds: List<String>
        get() = if (cmisPersonIds.contains(editPersonHouseholdRouter.personId)) cmisPersonIds else emptyList()

    private val highlightedPersonIds: List<String>
        get() = cmisPersonIds

    override suspend fun loadPersonIds() {
        // setCmisInfo sees the whole household, including the edited person, so
        // nonRemovablePersonIds can tell whether that person is CMIS.
        val personsInHousehold = personService.getPersonsByHouseholdId(editPersonHouseholdRouter.householdId)
        setCmisInfo(personsInHousehold)
        personIds = ArrayList(
            personsInHousehold
                .asSequence()
                .filterNot { it.id == editPersonHouseholdRouter.personId } // Exclude Active Person
                .map { it.id }
                .toList()
        )
    }

    private fun setCmisInfo(persons: List<Person>) {
        cmisPersonIds = ArrayList(
            persons
                .asSequence()
                .filter { it.isCmis() }
                .map { it.id }
                .toList()
        )
        cmisInHousehold = cmisPersonIds.isNotEmpty()
    }

    override fun onAddSelectedPersonIds(ids: ArrayList<String>) {
        doAsync {
            personService.getPersonsAndHouseholdPersonsWithIds(ids)
        }
        .onSuccess { persons ->
            addSelectedPersons(persons)
        }
        .onError {
            Logs.e("Error adding selected person ids", it)
            editPersonHouseholdView.showCompleteActionError()
        }
    }

    override suspend fun getPersons(type: String?): List<PersonFullNameAndStatusContainer> {
        // Builds list rows for people entered on the create screen. Each row gets the fixed
        // defaults below and uses the pending map key as its id.
        val toBeCreatedPersons: List<PersonFullNameAndStatusContainer> =
            peopleToSave
                .map {
                    val contactInfo = it.value.first
                    val moreInfo = it.value.second
                    ToBeCreatedPerson(
                        id = it.key,
                        gender = moreInfo.gender,
                        status = PersonStatus.INTERESTED,
                        ownerStatus = PersonOwnerStatus.PRIMARY,
                        isShowOnProgressRecord = false,
                        isReturningMember = false,
                        personFullName = buildFullName(contactInfo.firstName, contactInfo.lastName),
                        isGhostPerson = false,
                        isThrottled = false,
                        hideMemberProgressDate = null,
                        firstName = contactInfo.firstName,
                        lastName = contactInfo.lastName,
                        ageCategory = moreInfo.ageCategory,
                        isDoNotContact = false,
                    )
                }

        // Pending people are listed ahead of the loaded ones.
        return toBeCreatedPersons + super.getPersons(type)
    }

    fun addSelectedPersons(persons: List<Person>) {
        val cmisPerson = persons.firstOrNull { it.isCmis() }
        val cmisHouseholdId = cmisPerson?.householdId
        val anyOtherCmisDifferentCmisHousehold = persons.any { it.isCmis() && it.householdId != cmisHouseholdId }

        val okToSavePersons: Boolean
        // A selection holding CMIS people is refused when the household already has CMIS people,
        // or when any selected CMIS person's householdId differs from that of the first selected
        // CMIS person. Nothing from the selection is added in that case.
        if (cmisHouseholdId != null && (cmisInHousehold || anyOtherCmisDifferentCmisHousehold)) {
            editPersonHouseholdView.showMultipleCmisHouseholdsError()
            okToSavePersons = false
        } else {
            if (cmisHouseholdId != null) {
                // This branch runs only when cmisInHousehold is false, so replacing cmisPersonIds
                // with the selected CMIS ids discards nothing. It also sets cmisInHousehold, which
                // blocks a second CMIS household later.
                setCmisInfo(persons)
            }
            okToSavePersons = true
        }

        if (okToSavePersons) {
            val addedPersonIds = persons.map { it.id }
            super.onAddSelectedPersonIds(ArrayList(addedPersonIds))
        }
    }

    override fun onRemovePersonClicked(person: PersonFullNameAndStatusContainer) {
        // Pending people live only in peopleToSave, never in personIds, so they are removed from
        // the map alone.
        if (peopleToSave.containsKey(person.id)) {
            peopleToSave.remove(person.id)
        }
        else if (cmisPersonIds.contains(person.id)) {
            // Remove all CMIS ids
            personIds.removeAll(cmisPersonIds)
            // Clearing both fields lets CMIS people from another household be added afterwards.
            cmisPersonIds.clear()
            cmisInHousehold = false
        }
        else {
            personIds.remove(person.id)
        }
        showPersonsForTypes()
    }

    override suspend fun savePersons(personIds: List<String>) {
        Analytics.postEvent(TeachingRecordEditHouseholdSaveAnalyticEvent(peopleToSave.size))
        // Pending people are passed as contact and more-info pairs. Existing members are passed by
        // id.
        personService.updateHouseholdPersons(
            peopleToSave.values.toList(),
            personIds.toMutableList(),
            editPersonHouseholdRouter.personId,
            editPersonHouseholdRouter.householdId,
        )
        // leave() is reached only after the update returns. If it throws, the screen stays open.
        editPersonHouseholdRouter.leave()
    }

    override fun setView(view: EditView) {
        super.setView(view)
        editPersonHouseholdView = view as EditPersonHouseholdView
    }

    override fun setRouter(router: EditPersonListRouter) {
        super.setRouter(router)
        editPersonHouseholdRouter = router as EditPersonHouseholdRouter
    }

    fun onAddNewPersonClicked() {
        Analytics.postEvent(TeachingRecordEditHouseholdCreatePersonAnalyticEvent())
        doAsync {
            personService.getPersonById(editPersonHouseholdRouter.personId)
        }
        .onSuccess {
            // it is null when the person is not found, and then no preferred language is passed
            // on.
            editPersonHouseholdRouter.moveToCreatePerson(it?.preferredLanguageId)
        }
        .onError {
            Logs.e("Error finding person", it)
            editPersonHouseholdView.showCompleteActionError()
        }
    }

    fun onPersonAdded(contactInfo: ContactInfo?, moreInfo: MoreInfo?) {
        // If either value is null, nothing is added.
        if (contactInfo != null && moreInfo != null) {
            // The random id only keys the pending entry until save; it is not a stored person id.
            val personId = UUID.randomUUID().toString()
            peopleToSave[personId] = Pair(contactInfo, moreInfo)
            // No existing ids are added here. The new entry reaches the list through getPersons.
            super.onAddSelectedPersonIds(ArrayList())
        }
    }

    override fun isExcludeInvestigators(type: String?): Boolean  = false

    override fun isExcludeHideMemberProgress(type: String?): Boolean  = false

    override fun isFollowOnlyPeopleAllowed(type: String?): Boolean  = false

    // A person entered on the create screen that is only created when the household is saved.
    class ToBeCreatedPerson(
        override val id: String,
        override val gender: PersonGender?,
        override val status: PersonStatus,
        override val ownerStatus: PersonOwnerStatus,
        override val isShowOnProgressRecord: Boolean,
        override val isReturningMember: Boolean,
        override val personFullName: String,
        override val isGhostPerson: Boolean,
        override val isThrottled: Boolean,
        override val hideMemberProgressDate: Long?,
        override val firstName: String?,
        override val lastName: String?,
        override val ageCategory: PersonAgeCategory,
        override val isDoNotContact: Boolean,
    ) : PersonFullNameAndStatusContainer, ViewItemPerson {
        override val affirmedInterestExpirationDate: LocalDate? = null
        override val scheduledBaptismDate: LocalDate? = null
        override fun isScheduledBaptismOnDate(): Boolean = false
        override var confirmationDate: LocalDate? = null
        override val isConvert: Boolean = false
        override val referralContactAttemptDate: Long? = null
        override val referralContactDate: Long? = null
        override val referralDate: Long? = null
        override val lastTaughtDate: Long? = null
        override val lastEventDate: Long? = null
        override val lastHappenedEventDate: Long? = null
        override val loadedNextAppointmentTime: Long? = null
        override val privacyNoticeDueDate: LocalDate? = null
        override val matchedSearchText: String? = null
        override val goalsLastUpdatedDate: Long? = null
    }
}
