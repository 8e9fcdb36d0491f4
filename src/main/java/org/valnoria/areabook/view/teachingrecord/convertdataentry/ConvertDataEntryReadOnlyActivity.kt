/*
 * Hosts the read-only baptism form screen for one person inside the child drawer layout and
 * implements ConvertDataEntryReadOnlyRouter for it. The person id arrives as an intent extra
 * written by start and is read back on each access to personId. Every move method except
 * moveToBaptismFormTraining passes that id on to the screen it opens. Toolbar, drawer and bottom
 * navigation all come from the shared child-drawer binding, and createFragment supplies the
 * fragment that shows the content.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.baptismformtraining.BaptismFormTrainingActivity
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.people.person.edit.contactinfo.EditPersonContactInfoActivity
import org.valnoria.areabook.view.people.person.edit.moreinfo.EditPersonMoreInfoActivity
import org.valnoria.areabook.view.people.person.moreinfo.MoreInfoSection
import org.valnoria.areabook.view.teachingrecord.convertdataentry.edit.ConvertDataEntryActivity
import org.valnoria.areabook.view.teachingrecord.progress.baptismdates.BaptismDatesActivity

class ConvertDataEntryReadOnlyActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), ConvertDataEntryReadOnlyRouter {

    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar
    override val navigationScreen: NavigationScreen get() = NavigationScreen.CONVERT_DATA_ENTRY_READ_ONLY
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    override fun moveToEditContactInfo() {
        EditPersonContactInfoActivity.start(this, personId)
    }

    override fun moveToEditMoreInfo() {
        // Passes INITIAL_CONTACT so the more-info editor opens at that section.
        EditPersonMoreInfoActivity.start(this, personId, MoreInfoSection.INITIAL_CONTACT)
    }

    override fun moveToEditDates() {
        BaptismDatesActivity.start(this, personId)
    }

    override fun moveToEditConvertDataEntry() {
        ConvertDataEntryActivity.start(this, personId)
    }

    override fun moveToBaptismFormTraining() {
        BaptismFormTrainingActivity.start(this)
    }

    /**
     * Read from the launching intent on every access; the !! throws if the activity was started
     * without the extra, so launch it through start.
     */
    override val personId: String
        get() = intent.getStringExtra(INTENT_PERSON_ID)!!

    override val toolbarTitleId: Int get() {
        return R.string.baptism_form
    }

    override fun createFragment(): Fragment {
        return ConvertDataEntryReadOnlyFragment.newInstance()
    }

    companion object {

        /**
         * Key under which start stores the person id and personId reads it back; both sides must
         * use this same constant.
         */
        const val INTENT_PERSON_ID: String = "INTENT_PERSON_ID"

        /**
         * Builds an explicit intent for this activity carrying personId and starts it from the
         * given context.
         */
        fun start(context: Context, personId: String) {
            val intent = Intent(context, ConvertDataEntryReadOnlyActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }
    }
}
