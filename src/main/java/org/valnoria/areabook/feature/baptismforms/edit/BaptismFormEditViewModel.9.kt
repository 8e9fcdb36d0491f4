package org.valnoria.areabook.feature.baptismforms.edit

import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.feature.baptismforms.R

/**
 * Edit state for the baptism form of the person identified by personId. Every field is its own
 * flow, so each handler replaces values and never mutates them in place.
 */
class BaptismFormEditViewModel(
    private val personId: String,
) : AppViewModel(), EditViewModel {

    /**
     * Holds at most one dialog at a time. Null means no dialog, and setting a new state replaces
     * whatever is showing.
     */
    override var dialogStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    private val childrenFlow = MutableStateFlow<List<ConvertDataEntryChild>>(emptyList())
    private val birthDateFlow = MutableStateFlow<LocalDate?>(null)
    private val headOfHouseholdPersonIdFlow = MutableStateFlow<String?>(null)
    private val dateBaptizedFlow = MutableStateFlow<LocalDate?>(null)
    private val baptismOfficiatorInLocalUnitFlow = MutableStateFlow<Boolean?>(null)
    private val baptismOfficiatorPersonIdFlow = MutableStateFlow<String?>(null)
    /**
     * Officiators start in record-number entry. The else-reset below restores this same default.
     */
    private val haveRecordNumberOfBaptismOfficiatorFlow = MutableStateFlow(true)
    private val baptismOfficiatorRecordNumberFlow = MutableStateFlow("")
    private val baptismOfficiatorFirstNameFlow = MutableStateFlow("")
    private val baptismOfficiatorLastNameFlow = MutableStateFlow("")
    private val baptismOfficiatorDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)
    private val dateConfirmedFlow = MutableStateFlow<LocalDate?>(null)
    private val confirmationOfficiatorInLocalUnitFlow = MutableStateFlow<Boolean?>(null)
    private val confirmationOfficiatorPersonIdFlow = MutableStateFlow<String?>(null)
    private val baptismOfficiatorAlsoPerformedConfirmationFlow = MutableStateFlow(false)
    private val haveRecordNumberOfConfirmationOfficiatorFlow = MutableStateFlow(true)
    private val confirmationOfficiatorRecordNumberFlow = MutableStateFlow("")
    private val confirmationOfficiatorFirstNameFlow = MutableStateFlow("")
    private val confirmationOfficiatorLastNameFlow = MutableStateFlow("")
    private val confirmationOfficiatorDateOfBirthFlow = MutableStateFlow<LocalDate?>(null)

    fun onChildBirthDateChanged(birthDate: LocalDate?, index: Int, child: ConvertDataEntryChild) {
        // The updated entry is built from the passed child, not from the list's current element.
        // Index must be in range or the assignment throws.
        val newChildren = childrenFlow.value.toArrayList()
        newChildren[index] = child.copy(birthDate = birthDate)

        // A new list value is assigned because a StateFlow emits only when the new value is not
        // equal to the current one.
        childrenFlow.value = newChildren
    }

    fun onChildFirstNameChanged(name: String, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()
        newChildren[index] = child.copy(firstName = name)

        childrenFlow.value = newChildren
    }

    fun onChildHasRecordNumberToggleChanged(checked: Boolean, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()
        newChildren[index] = child.copy(hasRecordNumber = checked)

        childrenFlow.value = newChildren
    }

    fun onChildIsMemberChanged(member: Boolean, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()

        // a member child with no name or birth date entered yet defaults to entry by record number
        val hasRecordNumber = member
                && child.firstName.isNullOrBlank() && child.lastName.isNullOrBlank() && child.birthDate == null

        newChildren[index] = child.copy(
            isMember = member,
            hasRecordNumber = hasRecordNumber,
        )

        childrenFlow.value = newChildren
    }

    fun onChildLastNameChanged(name: String, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()
        newChildren[index] = child.copy(lastName = name)

        childrenFlow.value = newChildren
    }

    fun onChildRecordNumberChanged(recordNumber: String, index: Int, child: ConvertDataEntryChild) {
        val newChildren = childrenFlow.value.toArrayList()
        newChildren[index] = child.copy(recordNumber = recordNumber)

        childrenFlow.value = newChildren
    }

    fun onChildRemovedClicked(index: Int) {
        val newChildren = childrenFlow.value.toArrayList()
        // The index must be valid. Later children shift down by one, so callers holding old
        // indices must re-read the list.
        newChildren.removeAt(index)

        childrenFlow.value = newChildren
    }

    fun onBaptismOfficiatorAlsoPerformedConfirmationToggleChanged(checked: Boolean) {
        baptismOfficiatorAlsoPerformedConfirmationFlow.value = checked

        // copy the baptism officiator to the confirmation officiator, or reset the confirmation officiator
        if (checked) {
            if (baptismOfficiatorInLocalUnitFlow.value == true) {
                confirmationOfficiatorInLocalUnitFlow.value = true
                confirmationOfficiatorPersonIdFlow.value = baptismOfficiatorPersonIdFlow.value
            }
            else if ((haveRecordNumberOfBaptismOfficiatorFlow.value)) {
                haveRecordNumberOfConfirmationOfficiatorFlow.value = true
                confirmationOfficiatorRecordNumberFlow.value = baptismOfficiatorRecordNumberFlow.value
            }
            else {
                confirmationOfficiatorFirstNameFlow.value = baptismOfficiatorFirstNameFlow.value
                confirmationOfficiatorLastNameFlow.value = baptismOfficiatorLastNameFlow.value
                confirmationOfficiatorDateOfBirthFlow.value = baptismOfficiatorDateOfBirthFlow.value
            }

        } else {
            // Restores every confirmation officiator field to the value it is declared with.
            confirmationOfficiatorInLocalUnitFlow.value = null
            confirmationOfficiatorPersonIdFlow.value = null
            haveRecordNumberOfConfirmationOfficiatorFlow.value = true
            confirmationOfficiatorRecordNumberFlow.value = ""
            confirmationOfficiatorFirstNameFlow.value = ""
            confirmationOfficiatorLastNameFlow.value = ""
            confirmationOfficiatorDateOfBirthFlow.value = null
        }
    }

    fun onBaptismOfficiatorDateOfBirthChanged(date: LocalDate?) {
        baptismOfficiatorDateOfBirthFlow.value = date

        // update confirmation dob
        if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
            confirmationOfficiatorDateOfBirthFlow.value = date
        }
    }

    fun onBaptismOfficiatorFirstNameChanged(name: String) {
        baptismOfficiatorFirstNameFlow.value = name

        // update confirmation first name
        if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
            confirmationOfficiatorFirstNameFlow.value = name
        }
    }

    fun onBaptismOfficiatorLastNameChanged(name: String) {
        baptismOfficiatorLastNameFlow.value = name

        // update confirmation last name
        if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
            confirmationOfficiatorLastNameFlow.value = name
        }
    }

    fun onBaptismOfficiatorPersonChipRemoved() {
        updateBaptismOfficiatorPersonId(null)
    }

    fun onBaptismOfficiatorRecordNumberChanged(recordNumber: String) {
        baptismOfficiatorRecordNumberFlow.value = recordNumber

        // update confirmation record number
        if (baptismOfficiatorAlsoPerformedConfirmationFlow.value) {
            confirmationOfficiatorRecordNumberFlow.value = recordNumber
        }
    }

    fun onBaptismOfficiatorRecordNumberToggleChanged(checked: Boolean) {
        haveRecordNumberOfBaptismOfficiatorFlow.value = checked
    }

    fun onBirthDateChanged(birthDate: LocalDate?) {
        birthDateFlow.value = birthDate

        // a baptism date less than eight years after birth is no longer valid
        val dateBaptized = dateBaptizedFlow.value
        // The check uses a strict isBefore, so a baptism exactly on the eighth birthday is kept.
        // For a birth on day D, any baptism before D plus 8 years is cleared.
        if (birthDate != null && dateBaptized != null && dateBaptized.isBefore(birthDate.plusYears(8))) {
            dateBaptizedFlow.value = null
        }
    }

    fun onChooseBaptismOfficiatorMemberClicked() {
        // The type string set before navigating is what tells this selection apart from the
        // confirmation officiator and head-of-household ones, which open the same route.
        setChoosePersonType("baptism_officiator")
        navigate(getSelectPeopleRoute(listOf(personId), toResourceString(R.string.choose_member),
            showBackButton = true, showMemberFirst = true, showRemoveFromGroupOption = true, showSelectTracker = true,
            hideIndicatorOptions = true, overrideSinglePersonIds = listOf(personId),
        ))
    }

    fun onChooseConfirmationOfficiatorMemberClicked() {
        setChoosePersonType("confirmation_officiator")
        navigate(getSelectPeopleRoute(listOf(personId), toResourceString(R.string.choose_member),
            showBackButton = true, showMemberFirst = true, showRemoveFromGroupOption = true, showSelectTracker = true,
            hideIndicatorOptions = true, overrideSinglePersonIds = listOf(personId),
        ))
    }

    fun onClearSignatureClicked() {
        // Clearing happens only from the confirm button, never directly from this click.
        dialogStateFlow.value = ConfirmationDialogState(
            title = toResourceString(R.string.clear_signature_question),
            confirmButtonResIdText = toResourceString(R.string.clear),
            onConfirmClick = { clearSignatureConfirmed() },
        )
    }

    fun onConfirmationOfficiatorPersonChipRemoved() {
        confirmationOfficiatorPersonIdFlow.value = null
    }

    fun onDateBaptizedChanged(baptizedDate: LocalDate?) {
        dateBaptizedFlow.value = baptizedDate

        // Without a baptism date there is nothing for confirmation to follow, so it is cleared
        // too.
        if (baptizedDate == null) {
            dateConfirmedFlow.value = null
            return
        }

        // confirmation can't come before baptism
        val dateConfirmed = dateConfirmedFlow.value
        // Confirmation on the same day as baptism is kept because isBefore is strict. Only an
        // earlier date is cleared.
        if (dateConfirmed != null && dateConfirmed.isBefore(baptizedDate)) {
            dateConfirmedFlow.value = null
        }
    }

    fun onFamilySectionInfoImageClicked() {
        dialogStateFlow.value = MessageDialogState(
            title = toResourceString(R.string.family),
            message = toResourceString(R.string.convert_data_entry_section_not_required),
        )
    }

    fun onHeadOfHouseholdInfoClicked() {
        dialogStateFlow.value = MessageDialogState(
            title = toResourceString(org.valnoria.areabook.core.ui.R.string.head_of_household),
            message = toResourceString(org.valnoria.areabook.core.ui.R.string.head_of_household_info),
        )
    }

    fun onHeadOfHouseholdLocalMemberTapped() {
        // Unlike the officiator pickers, this route does not pass showRemoveFromGroupOption or
        // hideIndicatorOptions.
        setChoosePersonType("head_of_household")
        navigate(getSelectPeopleRoute(listOf(personId), toResourceString(R.string.choose_member),
            showBackButton = true, showMemberFirst = true, showSelectTracker = true,
            overrideSinglePersonIds = listOf(personId),
        ))
    }

    fun onHeadOfHouseholdPersonChipRemoved() {
        headOfHouseholdPersonIdFlow.value = null
    }

    fun onParentsSectionInfoImageClicked() {
        dialogStateFlow.value = MessageDialogState(
            title = toResourceString(R.string.parents),
            message = toResourceString(R.string.convert_data_entry_section_not_required),
        )
    }
}
