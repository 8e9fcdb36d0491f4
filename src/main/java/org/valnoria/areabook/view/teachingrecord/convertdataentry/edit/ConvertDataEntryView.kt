/*
 * Declares what the convert data entry edit screen must offer its presenter, on top of EditView.
 * It has show and hide calls for each conditional section (contact fields, signature, head of
 * household, spouses, parents, ordinance performers), getters that report the answers those
 * sections depend on, calls to fill and refresh dropdowns, and calls to display the children list.
 * Getters typed Boolean? may report no value, while the has-MRN getters always return true or
 * false. Entry data goes in through bindConvertDataEntry and comes back out through
 * getConvertDataEntry.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import android.annotation.SuppressLint

import java.time.LocalDate

import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.data.entities.ConvertDataEntryChild
import org.valnoria.areabook.view.edit.EditView

/**
 * Each implementer is both an EditView and this screen, so a presenter holding this type can use
 * both sets of calls.
 */
interface ConvertDataEntryView : EditView {
    // Show and hide some views
    fun hideAddSignature()
    fun showAddSignature()
    fun showSignatureClear()
    fun hideSignatureClear()
    fun hideEmail()
    fun showEmail()
    fun hidePhone()
    fun showPhone()
    fun showFamilySectionHelp()
    fun showParentsSectionHelp()
    /**
     * This is the only show call in the section that takes a value; the date passed in is what
     * gets displayed, and hideOrdinanceConfirmation takes none.
     */
    fun showOrdinanceConfirmation(date: LocalDate)
    fun hideOrdinanceConfirmation()
    fun showSignatureRecorded()
    fun hideSignatureRecorded()
    // General info
    fun isHeadOfHouseholdSelf(): Boolean?
    fun getConvertDataEntry(): ConvertDataEntry
    /**
     * The position is nullable, so an implementation can report that it has no position to give.
     */
    val genderSpinnerPosition: Int?
    fun bindConvertDataEntry(convertDataEntry: ConvertDataEntry)
    /**
     * Each dropdown has a populate call that receives the full item list and a refresh call that
     * takes no arguments and works on what was already populated.
     */
    fun populateGenderSpinner(genders: List<String>)
    fun refreshGenderSpinner()
    fun populatePersonCountrySpinner(countries: List<String>)
    fun populateChurchUnitSpinner(churchUnitNames: List<String>)
    fun refreshCountrySpinner()
    fun refreshChurchUnitSpinner()
    // Household head
    fun showHeadOfHouseholdNamesAndDOB() // Could be self or someone else
    fun hideHeadOfHouseholdNamesAndDOB()
    fun showHeadOfHouseholdHaveMemberRecordNumber() // Could be self or someone else

    fun hideHeadOfHouseholdHaveMemberRecordNumber()
    fun showHeadOfHouseholdMemberRecordNumber() // Could be self or someone else

    fun hideHeadOfHouseholdMemberRecordNumber()
    /**
     * Unlike isHeadOfHouseholdSelf and the other nullable answer getters, the MRN getters return a
     * plain Boolean, so callers need no null branch.
     */
    fun getHaveHeadOfHouseholdMRN(): Boolean
    // Spouse
    fun showSpouseMRN()
    fun hideSpouseMRN()
    fun showSpouseHasMRN()

    fun hideSpouseHasMRN()
    /**
     * The result is nullable, so callers must handle three cases: true, false and no value.
     */
    fun getCurrentlyMarried(): Boolean?
    fun showMaidenNameFields()
    fun hideMaidenNameFields()
    fun showSpouseMember()
    fun hideSpouseMember()
    fun getCurrentSpouseMember(): Boolean?
    fun showSpouseNamesAndDOB()
    fun hideSpouseNamesAndDOB()
    fun getHaveCurrentSpouseMRN(): Boolean
    fun showSpouseMarriageInfo()
    fun hideSpouseMarriageInfo()
    fun populateCurrentSpouseCountrySpinner(countries: List<String>)
    fun refreshCurrentSpouseCountrySpinner()
    // Previous spouse
    fun showPreviousSpouseMRN()
    fun hidePreviousSpouseMRN()
    fun showPreviousSpouseHasMRN()

    fun hidePreviousSpouseHasMRN()
    fun getPreviouslyMarried(): Boolean?
    fun showPreviousSpouseMember()
    fun hidePreviousSpouseMember()
    fun getPreviousSpouseMember(): Boolean?
    fun showPreviousSpouseNamesAndDOB()
    fun hidePreviousSpouseNamesAndDOB()
    fun getHavePreviousSpouseMRN(): Boolean
    fun showPreviousSpouseMarriageInfo()
    fun hidePreviousSpouseMarriageInfo()
    fun populatePreviousSpouseCountrySpinner(countries: List<String>)
    fun refreshPreviousSpouseCountrySpinner()
    // Mother
    fun showMotherMRN()
    fun hideMotherMRN()
    fun showMotherHasMRN()
    fun hideMotherHasMRN()
    fun getMotherIsMember(): Boolean?
    fun showMotherMaidenName()
    fun hideMotherMaidenName()
    fun showMotherNamesAndDOB()
    fun hideMotherNamesAndDOB()
    fun getMotherHasMRN(): Boolean
    // Father
    fun showFatherMRN()
    fun hideFatherMRN()
    fun showFatherHasMRN()
    fun hideFatherHasMRN()
    fun getFatherIsMember(): Boolean?
    fun showFatherNamesAndDOB()
    fun hideFatherNamesAndDOB()
    fun getFatherHasMRN(): Boolean

    // Children
    @SuppressLint("NewApi")
    fun getAgeDate(): LocalDate?
    fun showChildren(children: ArrayList<ConvertDataEntryChild>)
    /**
     * The position indexes into the list last given to showChildren; updateChild replaces the
     * entry there, and showNewChild displays one added at that position.
     */
    fun updateChild(position: Int, child: ConvertDataEntryChild)
    fun showNewChild(position: Int)
    // Baptism
    @SuppressLint("NewApi")
    fun getBaptismDate(): LocalDate?
    fun showBaptismPerformerMRN()
    fun hideBaptismPerformerMRN()
    fun showBaptismPerformerHasMRN()
    fun hideBaptismPerformerHasMRN()
    fun getBaptismPerformerHasMRN(): Boolean
    fun showBaptismPerformerNamesAndDOB()
    fun hideBaptismPerformerNamesAndDOB()
    // Confirmation
    @SuppressLint("NewApi")
    fun getConfirmationDate(): LocalDate?
    fun showConfirmationPerformerMRN()
    fun hideConfirmationPerformerMRN()
    fun showConfirmationPerformerHasMRN()
    fun hideConfirmationPerformerHasMRN()
    fun getConfirmationPerformerHasMRN(): Boolean
    fun showConfirmationPerformerNamesAndDOB()
    fun hideConfirmationPerformerNamesAndDOB()
    /**
     * Declared with no parameters and no return value; the presenter only triggers it, and the
     * implementation decides what is cleared.
     */
    fun clearOrdinanceConfirmedDate()
}
