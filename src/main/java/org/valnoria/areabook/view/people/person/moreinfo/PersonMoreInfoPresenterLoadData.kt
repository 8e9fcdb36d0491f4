/*
 * Finishes loading after the person id is known: it binds the edit or create data, then aligns the
 * church unit spinner and progress record switch with the online and saved state. Next it
 * refreshes the spinners and attaches their listeners before type setup, reveals the content,
 * marks data entry ready, scrolls to the section and sets preferred language visibility.
 */
package org.valnoria.areabook.view.people.person.moreinfo

internal suspend fun PersonMoreInfoPresenter.loadDataAfterPersonId(
    personMoreInfoView: PersonMoreInfoView,
    personId: String?
) {
    if (personId != null) {
        loadDataForEditPerson(personId)
    } else {
        loadDataForCreatePerson()
    }

    // Online people never show a unit chooser, whichever load branch ran.
    if (personMoreInfoView.online) {
        personMoreInfoView.hideChurchUnitSpinner()
    }

    // The user's explicit choice wins over the loaded value; the switch is locked only when rules
    // forbid editing.
    if (explicitShowOnProgressRecord ?: initialShowOnProgressRecord) {
        personMoreInfoView.setShowOnProgressRecordSwitchOn()
        if (disableShowOnProgressRecordSwitch) {
            personMoreInfoView.disableShowOnProgressRecordSwitch()
        }
    }

    handleShowOnProgressRecordDisabledReason()

    // Listeners are attached after spinners are refreshed and before setupType.
    personMoreInfoView.refreshSpinners()
    personMoreInfoView.setSpinnerListeners()
    setupType(false)

    personMoreInfoView.showContentLayout()

    enterDataReady = true

    personMoreInfoView.scrollToSection()

    handlePreferredLanguageVisibility()
}
