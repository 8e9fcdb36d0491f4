/*
 * Navigation contract for the send screen, extending EditRouter with moves to area, missionary,
 * map pin, people list and local or online people pickers. The two read-only values expose the
 * mode from the start intent. Picker results come back through the four nullable listener slots;
 * SendActivity requires all four to be set before any OK result arrives.
 */
package org.valnoria.areabook.view.send

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.view.edit.EditRouter
import org.valnoria.areabook.view.map.ChoosePinLocationListener
import org.valnoria.areabook.view.prosarea.ProsAreaSelectedListener
import org.valnoria.areabook.view.select.PeopleSelectedListener
import org.valnoria.areabook.view.send.missionary.MissionarySelectedListener

interface SendRouter : EditRouter {
    fun moveToSelectProsArea(latLong: LatLong?)

    fun moveToSelectMissionary()

    fun moveToPeopleList()

    fun moveToDropPinOnMap(latLong: LatLong?)

    /**
     * The list names people to exclude from the picker; SendActivity treats null as empty.
     */
    fun moveToAddLocalPeople(excludedPeopleIds: List<String>?)

    fun moveToAddOnlinePeople(excludedPeopleIds: List<String>?)

    /**
     * Whether a mass reassignment targets online people; false when not given.
     */
    val intentIsOnline: Boolean

    val intentPersonId: String?

    var peopleSelectedListener: PeopleSelectedListener?

    var prosAreaSelectedListener: ProsAreaSelectedListener?

    var missionarySelectedListener: MissionarySelectedListener?

    var choosePinLocationListener: ChoosePinLocationListener?
}
