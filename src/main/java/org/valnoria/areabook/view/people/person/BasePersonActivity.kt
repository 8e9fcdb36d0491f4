/*
 * Routes a person-editing screen to the map pin picker, the people selector and settings, and
 * passes their results back through two optional listeners. Each move method launches the other
 * screen with a request code. onActivityResult matches that code to a handler, which reads the
 * returned intent and forwards the value to whichever listener is set at that moment.
 */
package org.valnoria.areabook.view.people.person

import android.content.Intent

import androidx.viewbinding.ViewBinding

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.edit.EditActivity
import org.valnoria.areabook.view.map.ChoosePinLocationListener
import org.valnoria.areabook.view.map.MapActivity
import org.valnoria.areabook.view.people.PersonRouter
import org.valnoria.areabook.view.people.ReferringPersonAddedListener
import org.valnoria.areabook.view.select.PeopleSelectionActivity
import org.valnoria.areabook.view.settings.SettingsActivity

abstract class BasePersonActivity<VB: ViewBinding> : EditActivity<VB>(), PersonRouter {

    /**
     * Set by whoever wants the chosen pin; while it is null, a picked location is silently
     * dropped.
     */
    override var choosePinLocationListener: ChoosePinLocationListener? = null
    override var referringPersonAddedListener: ReferringPersonAddedListener? = null

    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        // Codes not handled here go to the parent, so subclasses can add their own cases and defer
        // the rest.
        when (requestCode) {
            RequestCode.CHOOSE_PIN_LOCATION -> handleChoosePinLocationResult(resultCode, data)
            RequestCode.ADD_REFERRING_PERSON -> handleAddReferringPerson(resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleChoosePinLocationResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            // Expects the map screen to return a LatLong under this key whenever it reports
            // RESULT_OK.
            val selectedLatLong = data!!.getSerializableExtra("choose_pin_location_result") as LatLong
            choosePinLocationListener?.onPinLocationResult(selectedLatLong)
        }
    }

    private fun handleAddReferringPerson(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            // The selector runs in single-selection mode, so only the first returned id is used.
            // An empty or missing result notifies nothing.
            PeopleSelectionActivity.getAddedPersonIdsResult(data)?.firstOrNull()?.let {
                referringPersonAddedListener?.onReferringPersonAdded(it)
            }
        }
    }

    override fun moveToDropPinForAddress(selectedLatLong: LatLong?) {
        MapActivity.startForResultInChoosePinLocationMode(this, RequestCode.CHOOSE_PIN_LOCATION, selectedLatLong)
    }

    override fun moveToSettingsPageClearBack() {
        SettingsActivity.start(this)
        // Closes this screen so it is not left behind settings.
        finish()
    }

    override fun moveToAddReferringPerson(excludedPersonIds: List<String>) {
        PeopleSelectionActivity.start(
            activity = this,
            excludedPeople = excludedPersonIds,
            requestCode = RequestCode.ADD_REFERRING_PERSON,
            titleRes = R.string.referring_person,
            singleSelection = true
        )
    }
}
