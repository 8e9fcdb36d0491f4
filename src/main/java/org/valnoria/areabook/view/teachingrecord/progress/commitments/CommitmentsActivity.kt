/*
 * Shows one person's commitments inside the shared child-drawer layout, with a CommitmentsFragment
 * as content and an exploding fab for adding items. A caller opens it through start, which packs
 * the person's id, gender, statuses, privacy level and a progress-data flag into intent extras.
 * The person properties read those extras back from the intent. The activity also serves as the
 * router and fab listener: it opens the filter screen, the add or edit commitment screen, or the
 * teaching-report screen. A back press closes an open fab menu before leaving.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.databinding.ActivityChildDrawerWithExplodingFabBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.custom.component.ExplodingFabItem
import org.valnoria.areabook.view.custom.component.ExplodingFabListener
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.teachingrecord.progress.commitment.CommitmentActivity
import org.valnoria.areabook.view.teachingrecord.progress.commitments.filter.CommitmentsFilterActivity
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.moveToAddTeachingEventForPerson

/**
 * These keys are shared by start and the property getters, so a key renamed in one place must be
 * renamed in the other.
 */
private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_PERSON_GENDER = "person_gender"
private const val INTENT_PERSON_STATUS = "person_status"
private const val INTENT_PERSON_OWNER_STATUS = "person_owner_status"
private const val INTENT_HOUSEHOLD_PRIVACY_LEVEL = "household_privacy_level"
private const val INTENT_USE_PERSON_PROGRESS_DATA = "INTENT_USE_PERSON_PROGRESS_DATA"

class CommitmentsActivity : ChildDrawerActivity<ActivityChildDrawerWithExplodingFabBinding>(), CommitmentsRouter, ExplodingFabListener {

    companion object {

        /**
         * The enum arguments are stored as Serializable extras and read back with
         * getSerializableExtra. A null privacyLevel is stored as null, and personProgressData
         * defaults to false.
         */
        fun start(context: Context, personId: String, personGender: PersonGender, personStatus: PersonStatus, ownerStatus: PersonOwnerStatus, privacyLevel: PrivacyLevel?, personProgressData: Boolean = false) {
            val intent = Intent(context, CommitmentsActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            intent.putExtra(INTENT_PERSON_GENDER, personGender)
            intent.putExtra(INTENT_PERSON_STATUS, personStatus)
            intent.putExtra(INTENT_PERSON_OWNER_STATUS, ownerStatus)
            intent.putExtra(INTENT_HOUSEHOLD_PRIVACY_LEVEL, privacyLevel)
            intent.putExtra(INTENT_USE_PERSON_PROGRESS_DATA, personProgressData)
            context.startActivity(intent)
        }

    }

    /**
     * The base class reads these members; the layout members return views from the current
     * binding.
     */
    override val navigationScreen: NavigationScreen = NavigationScreen.COMMITMENTS
    override val toolbarTitleId: Int = R.string.commitments
    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation
    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    /**
     * Each getter reads the intent again on every access. A missing id fails at the !! and a
     * missing gender or status fails at its non-null cast, while a missing privacy level becomes
     * null and a missing progress flag becomes false.
     */
    override val personId: String
        get() = intent.getStringExtra(INTENT_PERSON_ID)!!
    override val personGender: PersonGender
        get() = intent.getSerializableExtra(INTENT_PERSON_GENDER) as PersonGender
    override val personStatus: PersonStatus
        get() = intent.getSerializableExtra(INTENT_PERSON_STATUS) as PersonStatus
    override val ownerStatus: PersonOwnerStatus
        get() = intent.getSerializableExtra(INTENT_PERSON_OWNER_STATUS) as PersonOwnerStatus
    override val privacyLevel: PrivacyLevel?
        get() = intent.getSerializableExtra(INTENT_HOUSEHOLD_PRIVACY_LEVEL) as PrivacyLevel?
    override val personProgressData: Boolean
        get() = intent.getBooleanExtra(INTENT_USE_PERSON_PROGRESS_DATA, false)

    override fun createViewBinding(): ActivityChildDrawerWithExplodingFabBinding =
            ActivityChildDrawerWithExplodingFabBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupExplodingFab()
    }

    private fun setupExplodingFab() {
        // Only these two items are offered, and registering this activity routes their clicks to
        // onExplodingFabItemClicked.
        binding.explodingFab.setFabItems(listOf(ExplodingFabItem.TEACHING_REPORT, ExplodingFabItem.CUSTOM_COMMITMENT))
        binding.explodingFab.explodingFabListener = this
    }

    override fun hideExplodingFab() {
        binding.explodingFab.hide()
    }

    override fun doBackPressed() {
        // An open fab menu is closed first instead of leaving the screen
        if (binding.explodingFab.isOpen()) {
            binding.explodingFab.close()
        } else {
            super.doBackPressed()
        }
    }

    override fun moveToCommitmentsFilter() {
        CommitmentsFilterActivity.start(this)
    }

    override fun moveToEditCommitment(commitment: CommitmentInfo) {
        // teachingItemId is forced non-null, so a commitment without one throws here. isCustom is
        // passed along so the edit screen can tell custom commitments from standard ones.
        CommitmentActivity.startEditCommitment(this, personId, commitment.teachingItemId!!, commitment.isCustom())
    }

    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {
        when (item) {
            ExplodingFabItem.TEACHING_REPORT -> moveToAddTeachingEventForPerson(personId)
            ExplodingFabItem.CUSTOM_COMMITMENT -> CommitmentActivity.startAddCommitment(this, personId)
            else -> Unit
        }
    }

    /**
     * A new fragment instance is created each time the base class asks for one, and it receives no
     * arguments.
     */
    override fun createFragment(): Fragment = CommitmentsFragment.newInstance()

}
