/*
 * Runs the edit person list screen for one key indicator, read from three intent extras that
 * start() writes and onCreate reads back. It hosts EditKeyIndicatorPotentialsFragment, whose
 * presenter gets this activity as its router. The router fields must be filled before they are
 * used: id, date and frequency in onCreate, and the filter type before moveToPeopleSelection. That
 * filter type picks the flags passed to the people selection screen.
 */
package org.valnoria.areabook.view.keyindicators.potentials

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFilterType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListActivity
import org.valnoria.areabook.view.select.PeopleSelectionActivity

/**
 * Intent extra keys shared by start and onCreate; a key changed in only one place leaves onCreate
 * reading a missing extra.
 */
private const val EDIT_KEY_INDICATORS_KI_ID_INTENT = "EDIT_KEY_INDICATORS_KI_ID_INTENT"
private const val EDIT_KEY_INDICATORS_DATE_INTENT = "EDIT_KEY_INDICATORS_DATE_INTENT"
private const val EDIT_KEY_INDICATORS_KI_FREQUENCY_INTENT = "EDIT_KEY_INDICATORS_KI_FREQUENCY_INTENT"

class EditKeyIndicatorPotentialsActivity : EditPersonListActivity(), EditKeyIndicatorPotentialsRouter {

    /**
     * Stays 0 until onCreate runs, and is also 0 when the intent has no id extra, because 0 is the
     * default passed to getLongExtra.
     */
    override var keyIndicatorId: Long = 0L
    /**
     * Unset until onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var keyIndicatorFrequency: KeyIndicatorFrequency
    override lateinit var date: LocalDate
    /**
     * Must be set from outside before moveToPeopleSelection, which throws IllegalStateException
     * while it is null.
     */
    override var loadedKeyIndicatorFilterType: KeyIndicatorFilterType? = null

    override val navigationScreen: NavigationScreen = NavigationScreen.EDIT_KEY_INDICATOR_POTENTIALS

    override val toolbarTitleId: Int = R.string.edit_potential

    /**
     * Built again on each read from the edit toolbar in the binding.
     */
    override val toolbar: Toolbar get() {
        val editToolbar: MaterialToolbar = binding.toolbarEdit.editToolbar
        return editToolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These run after super.onCreate, so the fields are not yet set while the base class
        // creates itself.
        keyIndicatorId = intent.getLongExtra(EDIT_KEY_INDICATORS_KI_ID_INTENT, 0)
        // Both casts throw if the extra is missing, so the activity must be opened through start.
        date = intent.getSerializableExtra(EDIT_KEY_INDICATORS_DATE_INTENT) as LocalDate
        keyIndicatorFrequency = intent.getSerializableExtra(EDIT_KEY_INDICATORS_KI_FREQUENCY_INTENT) as KeyIndicatorFrequency
    }

    override fun createFragment(): Fragment {
        return EditKeyIndicatorPotentialsFragment.newInstance()
    }

    /**
     * The three calls share the title, request code and most flags; they differ only in the 7th,
     * 12th and 13th arguments: MEMBERS passes true, false, false; INVESTIGATORS false, true, true;
     * NEW_MEMBERS true, true, false. Any other filter type opens nothing.
     */
    override fun moveToPeopleSelection(excludedPersonIds: List<String>, excludesInvestigators: Boolean, followOnlyPeopleAllowed: Boolean, excludeHideMemberProgress: Boolean, type: String?, infoRes: Int?, fullAreaBookPrivacyLevelOnly: Boolean) {
        when (loadedKeyIndicatorFilterType ?: throw IllegalStateException("We should always have set the key indicator filter type before moving to the people selection activity")) {
            KeyIndicatorFilterType.MEMBERS -> PeopleSelectionActivity.start(this, excludedPersonIds, RequestCode.EDIT_PERSON_SELECTION, R.string.add_people, false, type, true, followOnlyPeopleAllowed, true, infoRes, fullAreaBookPrivacyLevelOnly, false, false)
            KeyIndicatorFilterType.INVESTIGATORS -> PeopleSelectionActivity.start(this, excludedPersonIds, RequestCode.EDIT_PERSON_SELECTION, R.string.add_people, false, type, false, followOnlyPeopleAllowed, true, infoRes, fullAreaBookPrivacyLevelOnly, true, true)
            KeyIndicatorFilterType.NEW_MEMBERS -> PeopleSelectionActivity.start(this, excludedPersonIds, RequestCode.EDIT_PERSON_SELECTION, R.string.add_people, false, type, true, followOnlyPeopleAllowed, true, infoRes, fullAreaBookPrivacyLevelOnly, true, false)
            else -> {}
        }
    }

    companion object {
        /**
         * LocalDate and the frequency enum go in as Serializable extras, which onCreate casts back
         * to the same types.
         */
        fun start(context: Context, keyIndicatorId: Long, date: LocalDate, keyIndicatorFrequency: KeyIndicatorFrequency) {
            var intent = Intent(context, EditKeyIndicatorPotentialsActivity::class.java)
            intent.putExtra(EDIT_KEY_INDICATORS_KI_ID_INTENT, keyIndicatorId)
            intent.putExtra(EDIT_KEY_INDICATORS_DATE_INTENT, date)
            intent.putExtra(EDIT_KEY_INDICATORS_KI_FREQUENCY_INTENT, keyIndicatorFrequency)
            context.startActivity(intent)
        }
    }
}
