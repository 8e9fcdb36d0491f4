/*
 * Activity with a child drawer, bottom navigation and toolbar around the read-only attendance
 * fragment. Each start function puts either an id extra or a date extra into the intent, and the
 * router properties read them back. It routes to the edit screen for a date, expecting a result
 * under RequestCode.EDIT, and to a person's teaching record. A delete reported by the edit screen
 * closes it.
 */
package org.valnoria.areabook.view.sacramentattendance

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

/**
 * Intent extra keys; each start function sets only one of the two.
 */
private const val INTENT_SACRAMENT_ATTENDANCE_ID = "sacrament_attendance_id"
private const val INTENT_ATTENDANCE_DATE = "attendance_date"

/**
 * Hosts SacramentAttendanceReadOnlyFragment for one attendance, named by its id or by its date.
 */
class SacramentAttendanceReadOnlyActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), SacramentAttendanceReadOnlyRouter {

    companion object {
        fun start(context: Context, attendanceId: String) {
            context.startActivity(Intent(context, SacramentAttendanceReadOnlyActivity::class.java).putExtra(INTENT_SACRAMENT_ATTENDANCE_ID, attendanceId))
        }

        fun start(context: Context, attendanceDate: LocalDate) {
            // LocalDate is Serializable, so it travels as a serializable extra.
            context.startActivity(Intent(context, SacramentAttendanceReadOnlyActivity::class.java).putExtra(INTENT_ATTENDANCE_DATE, attendanceDate))
        }
    }

    override val navigationScreen = NavigationScreen.SACRAMENT_ATTENDANCE

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    override val toolbarTitleId = R.string.sacrament_attendance

    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    /**
     * Each of these two properties reads null when the activity was started with the other extra.
     */
    override val sacramentAttendanceId: String?
        get() = intent.getStringExtra(INTENT_SACRAMENT_ATTENDANCE_ID)

    override val attendanceDate: LocalDate?
        get() = intent.getSerializableExtra(INTENT_ATTENDANCE_DATE) as LocalDate?

    override fun createFragment(): Fragment = SacramentAttendanceReadOnlyFragment.newInstance()

    /**
     * Started for a result, so onActivityResult can tell a delete from other outcomes.
     */
    override fun moveToEditSacramentAttendance(date: LocalDate) =
        EditSacramentAttendanceActivity.startEditSacramentAttendanceForResult(this, date, RequestCode.EDIT)

    override fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer) {
        // A person with no status is not opened, so the tap does nothing.
        person.status?.let {
            TeachingRecordActivity.start(this, person.id, it, person.isThrottled, person.isHideMemberProgress)
        }
    }

    /**
     * An attendance deleted on the edit screen has nothing left to show here.
     */
    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        // All three conditions must hold: the edit request, RESULT_OK, and a result the edit
        // activity marks as a delete. Anything else goes to the base class.
        if (requestCode == RequestCode.EDIT && resultCode == Activity.RESULT_OK && EditSacramentAttendanceActivity.isActivityResultDelete(data)) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
