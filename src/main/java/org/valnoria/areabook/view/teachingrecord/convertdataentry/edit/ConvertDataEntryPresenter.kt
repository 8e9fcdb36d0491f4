package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.data.entities.ConvertDataEntryChild
import org.valnoria.areabook.data.entities.Country
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.CountryService
import org.valnoria.areabook.domain.cde.ConvertDataEntryService
import org.valnoria.areabook.domain.person.EmailValidationRule
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.util.toLocalizedGender
import org.valnoria.areabook.view.util.toResourceString

class ConvertDataEntryPresenter @Inject constructor(
    private val countryService: CountryService,
    private val churchUnitService: ChurchUnitService,
    private val convertDataEntryService: ConvertDataEntryService,
) : EditPresenter() {

    var dataLoaded = false

    private lateinit var convertDataEntryView: ConvertDataEntryView
    private lateinit var countries: List<Country>
    lateinit var filteredChurchUnits: List<ChurchUnit>

    private lateinit var convertDataEntryRouter: ConvertDataEntryRouter

    var hasSignature = false
    var hasContactInformationConsent: Boolean? = null

    var children = ArrayList<ConvertDataEntryChild>()

    override fun setView(view: EditView) {
        super.setView(view)
        convertDataEntryView = view as ConvertDataEntryView
    }

    fun setConvertDataEntryRouter(convertDataEntryRouter: ConvertDataEntryRouter) {
        super.editRouter = convertDataEntryRouter
        this.convertDataEntryRouter = convertDataEntryRouter
    }

    fun onViewStarted() {
        doAsync {
            loadCountries()
            loadChurchUnits()
        }.onSuccess {
            loadData()
            loadConvertDataEntryDataIfNeeded()
        }.onError {
            Logs.e("Error loading person", it)
            convertDataEntryView.showCompleteActionError()
        }
    }

    private fun loadConvertDataEntryDataIfNeeded() {
        if (!dataLoaded) {
            doAsync {
                children = ArrayList(convertDataEntryService.getConvertDataEntryChilds(convertDataEntryRouter.personId))
                return@doAsync convertDataEntryService.getConvertDataEntryOrCreateNew(convertDataEntryRouter.personId)
            }.onSuccess { convertDataEntry: ConvertDataEntry ->
                convertDataEntryView.bindConvertDataEntry(convertDataEntry)

                handleChildren()

                dataLoaded = true
            }.onError {
                Logs.e("Error loading convert data entry data", it)
                convertDataEntryView.showLoadingError()
            }
        }
    }

    private fun loadData() {
        handleGender()

        handleSignature(convertDataEntryView.getAgeDate())

        handleCountries()

        handleChurchUnit()

        handleHeadOfHousehold(
            convertDataEntryView.isHeadOfHouseholdSelf(),
            convertDataEntryView.getHaveHeadOfHouseholdMRN(),
        )

        handleBaptism(
            convertDataEntryView.getBaptismPerformerHasMRN(),
            convertDataEntryView.getBaptismDate(),
        )

        handleConfirmation(
            convertDataEntryView.getConfirmationPerformerHasMRN(),
            convertDataEntryView.getConfirmationDate(),
        )

        handleFather(
            convertDataEntryView.getFatherIsMember(),
            convertDataEntryView.getFatherHasMRN(),
        )
        handleMother(
            convertDataEntryView.getMotherIsMember(),
            convertDataEntryView.getMotherHasMRN(),
        )

        handleMarried(
            convertDataEntryView.getCurrentlyMarried(),
            convertDataEntryView.getCurrentSpouseMember(),
            convertDataEntryView.getHaveCurrentSpouseMRN(),
        )

        handlePreviousMarried(
            convertDataEntryView.getPreviouslyMarried(),
            convertDataEntryView.getPreviousSpouseMember(),
            convertDataEntryView.getHavePreviousSpouseMRN(),
        )

        handleChildren()
    }

    private fun handleMaidenNamesFields(gender: PersonGender?, isMarried: Boolean?) {
        if (gender == PersonGender.FEMALE && isMarried == true) {
            convertDataEntryView.showMaidenNameFields()
        } else {
            convertDataEntryView.hideMaidenNameFields()
        }
    }

    private fun handleGender() {
        convertDataEntryView.populateGenderSpinner(getGenders())
        convertDataEntryView.refreshGenderSpinner()
    }

    fun getGenders() = PersonGender.values().map { toLocalizedGender(it, true) }

    fun onGenderChanged() {
        val genderCategory = getGenderCategoryByGenderPosition(convertDataEntryView.genderSpinnerPosition)

        handleMaidenNamesFields(genderCategory, convertDataEntryView.getCurrentlyMarried())
    }

    fun getGenderPositionByGenderCategory(gender: PersonGender?): Int {
        if (gender == null) {
            return 0
        }

        PersonGender.values().forEachIndexed { i, g ->
            if (g == gender) {
                return i
            }
        }

        return -1
    }

    fun getGenderCategoryByGenderPosition(position: Int?): PersonGender {
        if (position == null) {
            return PersonGender.NOT_RECORDED
        }

        return PersonGender.values()[position]
    }

    fun ageDateSelected(date: LocalDate, previousDate: LocalDate?) {
        handleSignature(date)
    }

    fun ageDateCleared() {
        handleSignature(null)
    }

    fun onSignatureButtonClicked() {
        convertDataEntryRouter.moveToDrawSignature()
    }

    fun onSignatureResult(
        hasSignature: Boolean,
        hasContactInformationConsent: Boolean,
    ) {
        this.hasSignature = hasSignature
        this.hasContactInformationConsent = hasContactInformationConsent

        handleSignature(convertDataEntryView.getAgeDate())
    }

    private fun handleSignature(date: LocalDate?) {
        // A signature is only offered for people younger than 18
        val eighteenYearsAgo = LocalDate.now().minusYears(18)
        if (date == null || !date.isAfter(eighteenYearsAgo)) {
            convertDataEntryView.hideSignatureRecorded()
            convertDataEntryView.hideSignatureClear()
            convertDataEntryView.hideAddSignature()
        } else if (!hasSignature) {
            convertDataEntryView.hideSignatureRecorded()
            convertDataEntryView.hideSignatureClear()
            convertDataEntryView.showAddSignature()
        } else {
            convertDataEntryView.showSignatureRecorded()
            convertDataEntryView.showSignatureClear()
            convertDataEntryView.hideAddSignature()
        }

        if (hasContactInformationConsent == false) {
            convertDataEntryView.hideEmail()
            convertDataEntryView.hidePhone()
        } else {
            convertDataEntryView.showEmail()
            convertDataEntryView.showPhone()
        }
    }

    private suspend fun loadCountries() {
        val unknown = Country()
        unknown.sortOrder = 0
        unknown.name = R.string.unknown.toResourceString()
        unknown.countryCode = null

        val fetchedCountries = countryService.getSortedCountriesWithUnitCountriesOnTop()
        countries = if (fetchedCountries.isEmpty()) emptyList() else listOf(unknown) + fetchedCountries
    }

    private fun handleCountries() {
        convertDataEntryView.populatePersonCountrySpinner(countries.map { it.name })
        convertDataEntryView.refreshCountrySpinner()

        convertDataEntryView.populateCurrentSpouseCountrySpinner(countries.map { it.name })
        convertDataEntryView.refreshCurrentSpouseCountrySpinner()

        convertDataEntryView.populatePreviousSpouseCountrySpinner(countries.map { it.name })
        convertDataEntryView.refreshPreviousSpouseCountrySpinner()
    }

    fun getCountryPositionByCountryId(countryId: Long?): Int {
        if (countryId == null) {
            return 0
        }

        countries.forEachIndexed { i, country ->
            if (country.id == countryId) {
                return i
            }
        }

        return -1
    }

    fun getCountryIdByPosition(position: Int?): Long? {
        return if (position != null && position > 0) countries[position].id else null
    }

    private fun handleChurchUnit() {
        convertDataEntryView.populateChurchUnitSpinner(getChurchUnitNames())
        convertDataEntryView.refreshChurchUnitSpinner()
    }

    private suspend fun loadChurchUnits() {
        filteredChurchUnits = withContext(Dispatchers.Default) {
            churchUnitService.getAllWardsAndBranchesUnitsCached()
                .filter { countryService.getCountryById(it.countryId!!)?.privacyLevel != PrivacyLevel.PROHIBITED }
        }
    }

    private fun getChurchUnitNames(): List<String> = filteredChurchUnits.map { it.orgName!! }.toMutableList()

    fun getChurchUnitPositionByUnitNumber(unitNumber: Long?): Int {
        if (unitNumber == null) {
            return 0
        }

        for (i in filteredChurchUnits.indices) {
            if (filteredChurchUnits[i].unitNumber == unitNumber) {
                return i
            }
        }

        return 0
    }

    fun getUnitNumberByUnitPosition(position: Int?): Long? {
        val unitNumber = if (position == null) {
            Logs.e("We had a null CDE unit position")
            filteredChurchUnits[0].unitNumber
        } else if (position >= filteredChurchUnits.size) {
            Logs.e("We had a CDE unit position that shouldn't be possible")
            filteredChurchUnits[0].unitNumber
        } else {
            filteredChurchUnits[position].unitNumber
        }
        return unitNumber
    }

    private fun handleHeadOfHousehold(isSelf: Boolean?, haveHeadOfHouseholdMRN: Boolean) {
        if (isSelf == null || isSelf == true) {
            convertDataEntryView.hideHeadOfHouseholdHaveMemberRecordNumber()
            convertDataEntryView.hideHeadOfHouseholdMemberRecordNumber()
            convertDataEntryView.hideHeadOfHouseholdNamesAndDOB()
        } else {
            convertDataEntryView.showHeadOfHouseholdHaveMemberRecordNumber()

            if (haveHeadOfHouseholdMRN) {
                convertDataEntryView.showHeadOfHouseholdMemberRecordNumber()
                convertDataEntryView.hideHeadOfHouseholdNamesAndDOB()
            } else {
                convertDataEntryView.hideHeadOfHouseholdMemberRecordNumber()
                convertDataEntryView.showHeadOfHouseholdNamesAndDOB()
            }
        }
    }

    fun onClearSignatureConfirmed() {
        hasSignature = false
        hasContactInformationConsent = null

        handleSignature(convertDataEntryView.getAgeDate())
    }

    fun onHeadOfHouseholdIsSelfChanged(isSelf: Boolean) {
        val haveMRN = convertDataEntryView.getHaveHeadOfHouseholdMRN()

        handleHeadOfHousehold(isSelf, haveMRN)
    }

    fun onHeadOfHouseholdHaveMemberRecordNumberChanged(haveMemberRecordNumber: Boolean) {
        val isSelf = convertDataEntryView.isHeadOfHouseholdSelf()

        handleHeadOfHousehold(isSelf, haveMemberRecordNumber)
    }

    private fun handleBaptism(overridePerformerHasMRN: Boolean, date: LocalDate?) {
        if (date == null) {
            convertDataEntryView.hideBaptismPerformerMRN()
            convertDataEntryView.hideBaptismPerformerNamesAndDOB()
            convertDataEntryView.hideBaptismPerformerHasMRN()
            convertDataEntryView.hideOrdinanceConfirmation()
        } else {
            convertDataEntryView.showOrdinanceConfirmation(date)

            convertDataEntryView.showBaptismPerformerHasMRN()

            if (overridePerformerHasMRN) {
                convertDataEntryView.showBaptismPerformerMRN()
                convertDataEntryView.hideBaptismPerformerNamesAndDOB()
            } else {
                convertDataEntryView.hideBaptismPerformerMRN()
                convertDataEntryView.showBaptismPerformerNamesAndDOB()
            }
        }
    }

    fun onBaptismPerformerHasMemberRecordNumberChanged(haveMemberRecordNumber: Boolean) {
        val date = convertDataEntryView.getBaptismDate()

        handleBaptism(haveMemberRecordNumber, date)
    }

    fun baptismDateChanged(date: LocalDate, previousDate: LocalDate?) {
        if (date != previousDate) {
            convertDataEntryView.clearOrdinanceConfirmedDate()
        }

        val performerHasMRN = convertDataEntryView.getBaptismPerformerHasMRN()

        handleBaptism(performerHasMRN, date)
    }

    fun baptismDateCleared() {
        convertDataEntryView.clearOrdinanceConfirmedDate()

        val performerHasMRN = convertDataEntryView.getBaptismPerformerHasMRN()

        handleBaptism(performerHasMRN, null)
    }

    private fun handleConfirmation(overridePerformerHasMRN: Boolean, date: LocalDate?) {
        if (date == null) {
            convertDataEntryView.hideConfirmationPerformerMRN()
            convertDataEntryView.hideConfirmationPerformerNamesAndDOB()
            convertDataEntryView.hideConfirmationPerformerHasMRN()
        } else {
            convertDataEntryView.showConfirmationPerformerHasMRN()

            if (overridePerformerHasMRN) {
                convertDataEntryView.showConfirmationPerformerMRN()
                convertDataEntryView.hideConfirmationPerformerNamesAndDOB()
            } else {
                convertDataEntryView.hideConfirmationPerformerMRN()
                convertDataEntryView.showConfirmationPerformerNamesAndDOB()
            }
        }
    }

    fun onConfirmationPerformerHasMemberRecordNumberChanged(haveMemberRecordNumber: Boolean) {
        val date = convertDataEntryView.getConfirmationDate()

        handleConfirmation(haveMemberRecordNumber, date)
    }

    fun confirmationDateChanged(date: LocalDate, previousDate: LocalDate?) {
        val performerHasMRN = convertDataEntryView.getConfirmationPerformerHasMRN()

        handleConfirmation(performerHasMRN, date)
    }

    fun confirmationDateCleared() {
        val performerHasMRN = convertDataEntryView.getConfirmationPerformerHasMRN()

        handleConfirmation(performerHasMRN, null)
    }

    private fun handleFather(fatherIsMember: Boolean?, haveFatherMRN: Boolean) {
        if (fatherIsMember == null) {
            convertDataEntryView.hideFatherHasMRN()
            convertDataEntryView.hideFatherMRN()
            convertDataEntryView.hideFatherNamesAndDOB()
        } else if (fatherIsMember == true) {
            convertDataEntryView.showFatherHasMRN()

            if (haveFatherMRN) {
                convertDataEntryView.showFatherMRN()
                convertDataEntryView.hideFatherNamesAndDOB()
            } else {
                convertDataEntryView.hideFatherMRN()
                convertDataEntryView.showFatherNamesAndDOB()
            }
        } else {
            convertDataEntryView.hideFatherHasMRN()
            convertDataEntryView.hideFatherMRN()
            convertDataEntryView.showFatherNamesAndDOB()
        }
    }

    fun onFatherIsMemberChanged(fatherIsMember: Boolean) {
        val haveFatherMRN = convertDataEntryView.getFatherHasMRN()

        handleFather(fatherIsMember, haveFatherMRN)
    }

    fun onHasFatherRecordNumberChanged(haveFatherMRN: Boolean) {
        val fatherIsMember = convertDataEntryView.getFatherIsMember()

        handleFather(fatherIsMember, haveFatherMRN)
    }

    private fun handleMother(motherIsMember: Boolean?, haveMotherMRN: Boolean) {
        if (motherIsMember == null) {
            convertDataEntryView.hideMotherHasMRN()
            convertDataEntryView.hideMotherMRN()
            convertDataEntryView.hideMotherNamesAndDOB()
            convertDataEntryView.hideMotherMaidenName()
        } else if (motherIsMember == true) {
            convertDataEntryView.showMotherHasMRN()
            convertDataEntryView.hideMotherMaidenName()

            if (haveMotherMRN) {
                convertDataEntryView.showMotherMRN()
                convertDataEntryView.hideMotherNamesAndDOB()
            } else {
                convertDataEntryView.hideMotherMRN()
                convertDataEntryView.showMotherNamesAndDOB()
            }
        } else {
            convertDataEntryView.hideMotherHasMRN()
            convertDataEntryView.hideMotherMRN()
            convertDataEntryView.showMotherNamesAndDOB()
            convertDataEntryView.showMotherMaidenName()
        }
    }

    fun onMotherIsMemberChanged(motherIsMember: Boolean) {
        val haveMotherMRN = convertDataEntryView.getMotherHasMRN()

        handleMother(motherIsMember, haveMotherMRN)
    }

    fun onHasMotherRecordNumberChanged(haveMotherMRN: Boolean) {
        val motherIsMember = convertDataEntryView.getMotherIsMember()

        handleMother(motherIsMember, haveMotherMRN)
    }

    private fun handleMarried(currentlyMarried: Boolean?, currentSpouseMember: Boolean?, haveCurrentSpouseMRN: Boolean) {
        if (currentlyMarried == null || currentlyMarried == false) {
            convertDataEntryView.hideSpouseMember()

            convertDataEntryView.hideSpouseHasMRN()
            convertDataEntryView.hideSpouseMRN()
            convertDataEntryView.hideSpouseNamesAndDOB()

            convertDataEntryView.hideSpouseMarriageInfo()
        } else if (currentlyMarried == true) {
            convertDataEntryView.showSpouseMember()
            convertDataEntryView.showSpouseMarriageInfo()

            if (currentSpouseMember == null) {
                convertDataEntryView.hideSpouseHasMRN()
                convertDataEntryView.hideSpouseMRN()
                convertDataEntryView.hideSpouseNamesAndDOB()
            } else if (currentSpouseMember == true) {
                convertDataEntryView.showSpouseHasMRN()
                if (haveCurrentSpouseMRN) {
                    convertDataEntryView.showSpouseMRN()
                    convertDataEntryView.hideSpouseNamesAndDOB()
                } else {
                    convertDataEntryView.hideSpouseMRN()
                    convertDataEntryView.showSpouseNamesAndDOB()
                }
            } else {
                convertDataEntryView.hideSpouseHasMRN()
                convertDataEntryView.hideSpouseMRN()
                convertDataEntryView.showSpouseNamesAndDOB()
            }
        }
    }

    fun onCurrentMarriedChanged(currentlyMarried: Boolean) {
        val currentSpouseMember = convertDataEntryView.getCurrentSpouseMember()

        handleMarried(currentlyMarried, currentSpouseMember, convertDataEntryView.getHaveCurrentSpouseMRN())

        val genderCategory = getGenderCategoryByGenderPosition(convertDataEntryView.genderSpinnerPosition)

        handleMaidenNamesFields(genderCategory, convertDataEntryView.getCurrentlyMarried())
    }

    fun onCurrentSpouseMemberChanged(currentSpouseMember: Boolean) {
        val currentlyMarried = convertDataEntryView.getCurrentlyMarried()

        handleMarried(currentlyMarried, currentSpouseMember, convertDataEntryView.getHaveCurrentSpouseMRN())
    }

    fun onHasCurrentSpouseRecordNumberChanged(haveCurrentSpouseMRN: Boolean) {
        val currentlyMarried = convertDataEntryView.getCurrentlyMarried()

        handleMarried(currentlyMarried, convertDataEntryView.getCurrentSpouseMember(), haveCurrentSpouseMRN)
    }

    private fun handlePreviousMarried(previouslyMarried: Boolean?, previousSpouseMember: Boolean?, havePreviousSpouseMRN: Boolean) {
        if (previouslyMarried == null || previouslyMarried == false) {
            convertDataEntryView.hidePreviousSpouseMember()

            convertDataEntryView.hidePreviousSpouseHasMRN()
            convertDataEntryView.hidePreviousSpouseMRN()
            convertDataEntryView.hidePreviousSpouseNamesAndDOB()

            convertDataEntryView.hidePreviousSpouseMarriageInfo()
        } else if (previouslyMarried == true) {
            convertDataEntryView.showPreviousSpouseMember()
            convertDataEntryView.showPreviousSpouseMarriageInfo()

            if (previousSpouseMember == null) {
                convertDataEntryView.hidePreviousSpouseHasMRN()
                convertDataEntryView.hidePreviousSpouseMRN()
                convertDataEntryView.hidePreviousSpouseNamesAndDOB()
            } else if (previousSpouseMember == true) {
                convertDataEntryView.showPreviousSpouseHasMRN()
                if (havePreviousSpouseMRN) {
                    convertDataEntryView.showPreviousSpouseMRN()
                    convertDataEntryView.hidePreviousSpouseNamesAndDOB()
                } else {
                    convertDataEntryView.hidePreviousSpouseMRN()
                    convertDataEntryView.showPreviousSpouseNamesAndDOB()
                }
            } else {
                convertDataEntryView.hidePreviousSpouseHasMRN()
                convertDataEntryView.hidePreviousSpouseMRN()
                convertDataEntryView.showPreviousSpouseNamesAndDOB()
            }
        }
    }

    fun onPreviousMarriedChanged(previouslyMarried: Boolean) {
        val previousSpouseMember = convertDataEntryView.getPreviousSpouseMember()

        handlePreviousMarried(previouslyMarried, previousSpouseMember, convertDataEntryView.getHavePreviousSpouseMRN())
    }

    fun onPreviousSpouseMemberChanged(previousSpouseMember: Boolean) {
        val previouslyMarried = convertDataEntryView.getPreviouslyMarried()

        handlePreviousMarried(previouslyMarried, previousSpouseMember, convertDataEntryView.getHavePreviousSpouseMRN())
    }

    fun onHasPreviousSpouseRecordNumberChanged(havePreviousSpouseMRN: Boolean) {
        val previouslyMarried = convertDataEntryView.getPreviouslyMarried()

        handlePreviousMarried(previouslyMarried, convertDataEntryView.getPreviousSpouseMember(), havePreviousSpouseMRN)
    }

    private fun handleChildren() {
        convertDataEntryView.showChildren(children)
    }

    fun onChildrenAddClicked() {
        children.add(ConvertDataEntryChild())

        val lastIndex = children.size - 1
        convertDataEntryView.showNewChild(lastIndex)
    }

    fun onChildIsMemberChanged(position: Int, checked: Boolean) {
        children[position].member = checked

        convertDataEntryView.updateChild(position, children[position])
    }

    fun onChildHasMRNChanged(position: Int, hasMRN: Boolean) {
        children[position].haveMrn = hasMRN

        convertDataEntryView.updateChild(position, children[position])
    }

    fun onChildMRNChanged(position: Int, text: String) {
        children[position].mrn = text
    }

    fun childAgeDateSelected(index: Int, date: LocalDate, previousDate: LocalDate?) {
        children[index].birthDate = date
    }

    fun childAgeDateCleared(position: Int) {
        children[position].birthDate = null
    }

    fun onChildFirstNameChanged(position: Int, text: String) {
        children[position].firstName = text
    }

    fun onChildLastNameChanged(position: Int, text: String) {
        children[position].lastName = text
    }

    fun onChildGenderChanged(position: Int, genderPosition: Int) {
        children[position].gender = getGenderCategoryByGenderPosition(genderPosition)
    }

    fun onClearChildClicked(position: Int) {
        children.removeAt(position)

        convertDataEntryView.showChildren(children)
    }

    fun onViewBound(convertDataEntry: ConvertDataEntry) {
        hasSignature = convertDataEntry.hasSignature
        hasContactInformationConsent = convertDataEntry.hasContactInformationConsent

        handleSignature(convertDataEntry.birthDate)

        handleMaidenNamesFields(convertDataEntry.gender, convertDataEntry.currentMarried)

        handleHeadOfHousehold(convertDataEntry.headOfHousehold, convertDataEntry.haveHeadOfHouseholdMRN)

        handleBaptism(convertDataEntry.haveBaptismPerformedByMRN, convertDataEntry.baptismDate)
        handleConfirmation(convertDataEntry.haveConfirmationPerformedByMRN, convertDataEntry.confirmationDate)

        handleFather(convertDataEntry.fatherAMember, convertDataEntry.haveFatherMRN)
        handleMother(convertDataEntry.motherAMember, convertDataEntry.haveMotherMRN)

        handleMarried(
            convertDataEntry.currentMarried,
            convertDataEntry.currentSpouseAMember,
            convertDataEntry.haveCurrentSpouseMRN,
        )

        handlePreviousMarried(
            convertDataEntry.previousMarried,
            convertDataEntry.previousSpouseAMember,
            convertDataEntry.havePreviousSpouseMRN,
        )

        handleChildren()
    }

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        val convertDataEntry = convertDataEntryView.getConvertDataEntry()

        convertDataEntry.hasSignature = hasSignature
        convertDataEntry.hasContactInformationConsent = hasContactInformationConsent

        val saveProblems = getSaveProblemList(convertDataEntry)

        if (saveProblems.isEmpty()) {
            doAsync {
                convertDataEntryService.saveConvertDataEntry(convertDataEntry, children, convertDataEntryRouter.personId)
            }.onSuccess {
                convertDataEntryRouter.leave()
            }.onError {
                Logs.e("Error saving CDE data", it)

                convertDataEntryView.showSaveError()

                enableSaveButton()
            }
        } else {
            convertDataEntryView.showRequiredInfoAlert(saveProblems)

            enableSaveButton()
        }
    }

    private fun getSaveProblemList(convertDataEntry: ConvertDataEntry): MutableList<String> {
        val problems = mutableListOf<String>()

        val email = convertDataEntry.email
        val emailValidationRule = EmailValidationRule()
        if (!email.isNullOrEmpty() && !emailValidationRule.isValid(email)) {
            problems.add(R.string.valid_email.toResourceString())
        }

        return problems
    }

    fun onParentsSectionHeaderInfoClicked() {
        convertDataEntryView.showParentsSectionHelp()
    }

    fun onFamilySectionHeaderInfoClicked() {
        convertDataEntryView.showFamilySectionHelp()
    }
}
