/*
 * Router for person edit screens. It extends EditRouter with screens for picking a referring
 * person or a pin location, nullable getters for values taken from a quick note, and listener
 * slots that receive those results.
 */
package org.valnoria.areabook.view.people

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.view.edit.EditRouter
import org.valnoria.areabook.view.map.ChoosePinLocationListener

interface PersonRouter : EditRouter {
    /**
     * The ids passed are excluded from the people offered as the referring person.
     */
    fun moveToAddReferringPerson(excludedPersonIds: List<String>)
    fun moveToDropPinForAddress(selectedLatLong: LatLong?)

    fun getNameFromQuickNote(): String?
    fun getIdFromQuickNote(): String?
    fun getPreferredLanguageId(): Long?
    fun getNoteFromQuickNote(): String?
    fun getHouseholdId(): String?

    var choosePinLocationListener: ChoosePinLocationListener?
    var referringPersonAddedListener: ReferringPersonAddedListener?

    fun moveToSettingsPageClearBack()
}
