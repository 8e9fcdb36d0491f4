/*
 * Hosts the send screen for three modes chosen by how it was started: a person id extra means
 * sending one person, and an online flag extra means a mass reassignment of local or online
 * people. As the SendRouter, its moveTo methods launch picker activities under request codes, and
 * onActivityResult hands each OK result to one of four listener slots that must be assigned from
 * outside. The two people-picker flags are kept across recreation and decide whether the picker
 * opens at startup and whether cancelling it leaves the screen.
 */
package org.valnoria.areabook.view.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.TopLevelActivityEnum
import org.valnoria.areabook.view.edit.EditActivity
import org.valnoria.areabook.view.map.ChoosePinLocationListener
import org.valnoria.areabook.view.map.MapActivity
import org.valnoria.areabook.view.prosarea.ProsAreaSelectedListener
import org.valnoria.areabook.view.select.PeopleSelectedListener
import org.valnoria.areabook.view.select.PeopleSelectionActivity
import org.valnoria.areabook.view.send.missionary.MissionaryActivity
import org.valnoria.areabook.view.send.missionary.MissionarySelectedListener
import org.valnoria.areabook.view.send.prosarea.SelectProsAreaToSendToActivity

class SendActivity : EditActivity<ActivityEditBinding>(),
        SendRouter {

    override val navigationScreen: NavigationScreen get() {
        return NavigationScreen.SEND
    }

    /**
     * With a person id the title is the send string; otherwise the online flag picks it, e.g.
     * startSendForOnline gives no id and true, so reassign_online.
     */
    override val toolbarTitleId: Int get() {
        return if (intentPersonId == null) {
            if (intentIsOnline)
                R.string.reassign_online
            else
                R.string.reassign_local
        } else {
            R.string.send
        }
    }

    override val toolbar: Toolbar get() {
        return binding.toolbarEdit.editToolbar
    }

    // saved and restored by SendActivity$$StateSaver
    var calledPeoplePicker = false
    /**
     * Set on the first OK from the people picker and never reset here; after that, cancelling a
     * later picker no longer leaves the screen.
     */
    var okReturnedFromPeoplePicker = false

    /**
     * All four start null; any OK result throws unless every one of them has been assigned.
     */
    override var peopleSelectedListener: PeopleSelectedListener? = null
    override var prosAreaSelectedListener: ProsAreaSelectedListener? = null
    override var missionarySelectedListener: MissionarySelectedListener? = null
    override var choosePinLocationListener: ChoosePinLocationListener? = null

    /**
     * Absent extra reads as false, so a single-person send counts as local.
     */
    override val intentIsOnline: Boolean
        get() = intent.getBooleanExtra(INTENT_ONLINE, false)

    /**
     * Only startSendForPerson sets this; mass reassignment starts leave it null.
     */
    override val intentPersonId: String?
        get() = intent.getStringExtra(INTENT_PERSON_ID)

    /**
     * Presence, not value, decides: both local and online starters put the extra (even false),
     * while startSendForPerson never does.
     */
    private fun isMassReassignment(): Boolean {
        return intent.hasExtra(INTENT_ONLINE)
    }

    /**
     * A null exclusion list becomes empty; the online variant differs only in passing 14 instead
     * of 13, and both return under SEND_SELECTION_PERSON.
     */
    override fun moveToAddLocalPeople(excludedPeopleIds: List<String>?) {
        calledPeoplePicker = true

        PeopleSelectionActivity.startWithExcludedCmisMembers(this,
                excludedPeopleIds ?: listOf(), RequestCode.SEND_SELECTION_PERSON, R.string.who_to_reassign, false, 13,
                R.string.send_reassign_info, null, false)
    }

    override fun moveToAddOnlinePeople(excludedPeopleIds: List<String>?) {
        calledPeoplePicker = true

        PeopleSelectionActivity.startWithExcludedCmisMembers(this,
                excludedPeopleIds ?: listOf(), RequestCode.SEND_SELECTION_PERSON, R.string.who_to_reassign, false, 14,
                R.string.send_reassign_info, null, false)
    }

    /**
     * latLong may be null and is passed unchanged; the chosen area returns under
     * SEND_SELECTION_AREA.
     */
    override fun moveToSelectProsArea(latLong: LatLong?) {
        SelectProsAreaToSendToActivity.startForResult(this, RequestCode.SEND_SELECTION_AREA, latLong)
    }

    override fun moveToSelectMissionary() {
        MissionaryActivity.startForResult(this, RequestCode.SEND_SELECTION_MISSIONARY)
    }

    /**
     * Opens the top-level people screen without finishing this activity here.
     */
    override fun moveToPeopleList() {
        TopLevelActivity.startTopLevelActivity(this, TopLevelActivityEnum.PEOPLE, false)
    }

    /**
     * The picked location returns under CHOOSE_PIN_LOCATION as a LatLong in the
     * "choose_pin_location_result" extra.
     */
    override fun moveToDropPinOnMap(latLong: LatLong?) {
        MapActivity.startForResultInChoosePinLocationMode(this,
                RequestCode.CHOOSE_PIN_LOCATION, latLong)
    }

    /**
     * Each OK branch non-null-asserts data, so a picker must return an intent; unrecognised codes
     * fall through to the EditActivity handling.
     */
    public override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // This runs before the request code is looked at, so even results meant for the super
            // handler need all four listeners set.
            assertListeners()

            when (requestCode) {
                RequestCode.SEND_SELECTION_PERSON -> {
                    okReturnedFromPeoplePicker = true
                    // The picker's result list is also asserted non-null before the listener gets
                    // it.
                    peopleSelectedListener?.onPeopleSelected(PeopleSelectionActivity.getAddedPersonIdsResult(data!!)!!)
                }
                RequestCode.SEND_SELECTION_AREA -> prosAreaSelectedListener?.onProsAreaSelected(SelectProsAreaToSendToActivity.getIntentResult(data!!))

                RequestCode.SEND_SELECTION_MISSIONARY -> missionarySelectedListener?.onMissionarySelected(MissionaryActivity.getIntentResult(data!!))

                // The extra must hold a LatLong or the cast throws.
                RequestCode.CHOOSE_PIN_LOCATION -> choosePinLocationListener?.onPinLocationResult(data!!.getSerializableExtra("choose_pin_location_result") as LatLong)

                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else { // something went wrong or the user changed their mind
            // leave when the people picker of a mass reassignment was cancelled before anyone was picked
            if (requestCode == RequestCode.SEND_SELECTION_PERSON && isMassReassignment() && !okReturnedFromPeoplePicker) {
                // Example: a local mass reassignment opens the picker, the user backs out with
                // nothing confirmed, okReturnedFromPeoplePicker is false, so the screen leaves.
                leave()
            }
        }
    }

    /**
     * Every mode uses the same fragment from newInstance.
     */
    override fun createFragment(): Fragment {
        return SendFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first so the base setup is done before a picker may be launched.
        super.onCreate(savedInstanceState)
        // this checks if the activity was reassigning online/local people. If so, call that.
        // otherwise we're just showing the regular fragment
        if (isMassReassignment() && !calledPeoplePicker) {
            if (intentIsOnline) {
                // No exclusions on this first launch, since nobody has been picked yet.
                moveToAddOnlinePeople(null)
            } else {
                moveToAddLocalPeople(null)
            }
        }
    }

    /**
     * Throws if any single listener is null, even when the listener for the arriving result is
     * set.
     */
    private fun assertListeners() {
        if (peopleSelectedListener == null || prosAreaSelectedListener == null
                || missionarySelectedListener == null || choosePinLocationListener == null)
            throw IllegalStateException("listeners must be set")
    }

    companion object {

        /**
         * The extra keys read back by intentIsOnline, intentPersonId and isMassReassignment.
         */
        const val INTENT_ONLINE = "online_flag"
        const val INTENT_PERSON_ID = "person_id"

        /**
         * Puts the flag as false, which still makes isMassReassignment true and opens the local
         * picker on create.
         */
        fun startSendForLocal(context: Context) {
            val intent = Intent(context, SendActivity::class.java)
            intent.putExtra(INTENT_ONLINE, false)
            context.startActivity(intent)
        }

        fun startSendForOnline(context: Context) {
            val intent = Intent(context, SendActivity::class.java)
            intent.putExtra(INTENT_ONLINE, true)
            context.startActivity(intent)
        }

        /**
         * Sets only the person id, so onCreate opens no picker and the toolbar shows the send
         * title.
         */
        fun startSendForPerson(context: Context, personId: String) {
            val intent = Intent(context, SendActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }
    }
}
