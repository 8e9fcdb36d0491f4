/*
 * Opens a read-only screen for one person plan note. The companion's start packs the person id,
 * note id and owner status into the intent, and the getters read them back on each access. The
 * activity gives the child drawer base class its bindings, toolbar and navigation screen, and
 * leaves the display to PersonPlanNoteReadOnlyFragment. As the fragment's router, it switches to
 * the editable PersonPlanNoteActivity.
 */
package org.valnoria.areabook.view.personplannote.readonly

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.personplannote.PersonPlanNoteActivity

private const val INTENT_PERSON_PLAN_NOTE_ID = "intent person plan note id"
private const val INTENT_PERSON_ID = "intent person id"
private const val INTENT_OWNER_STATUS = "owner_status"

class PersonPlanNoteReadOnlyActivity :
    ChildDrawerActivity<ActivityChildDrawerBinding>(),
    PersonPlanNoteReadOnlyRouter {

    companion object {
        /**
         * The three extras must be written here under the same keys the getters read. If the
         * activity is launched any other way they are absent, and the getters throw.
         */
        fun start(context: Context, personId: String, personPlanNoteId: String, ownerStatus: PersonOwnerStatus) {
            Intent(context, PersonPlanNoteReadOnlyActivity::class.java)
                .also { intent ->
                    intent.putExtra(INTENT_PERSON_PLAN_NOTE_ID, personPlanNoteId)
                    intent.putExtra(INTENT_PERSON_ID, personId)
                    intent.putExtra(INTENT_OWNER_STATUS, ownerStatus)
                }.run {
                    context.startActivity(this)
                }
        }
    }

    /**
     * Reads the intent on every access; the !! throws if the extra was not supplied.
     */
    override val personPlanNoteId get() = intent.getStringExtra(INTENT_PERSON_PLAN_NOTE_ID)!!

    /**
     * The cast to a non-null type throws if the extra is missing or of another type.
     */
    override val ownerStatus: PersonOwnerStatus get() = intent.getSerializableExtra(INTENT_OWNER_STATUS) as PersonOwnerStatus

    override val navigationScreen = NavigationScreen.PERSON_PLAN_NOTE_READ_ONLY
    override val navigationDrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    /**
     * The title starts blank; the fragment sets the real one once it knows whether the item is a
     * note or a goal.
     */
    override val toolbarTitleId = R.string.common_blank
    override val toolbar: Toolbar get() = binding.toolbarChild.childToolbar

    override fun moveToPersonPlanNote() {
        // Only the person id and the note id are passed on to the editable screen.
        PersonPlanNoteActivity.start(this, intent.getStringExtra(INTENT_PERSON_ID)!!, personPlanNoteId)
    }

    override fun createFragment() = PersonPlanNoteReadOnlyFragment.newInstance()
}
