/*
 * Hosts the screen for adding or editing a sacrament attendance record, and takes its mode, title,
 * date and preselected person from the launching intent's extras. The editing itself is done by
 * EditSacramentAttendanceFragment. People picked on the selection screen are handed to that
 * fragment, and a delete is reported back through a flag in the result intent. The companion
 * builds each kind of launch, including a pending intent for notifications.
 */
package org.valnoria.areabook.view.sacramentattendance

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.edit.PersonSelectionEditActivity
import org.valnoria.areabook.view.home.HomeActivity
import java.time.LocalDate

class EditSacramentAttendanceActivity : PersonSelectionEditActivity<ActivityEditBinding>(), EditSacramentAttendanceRouter {

    override val navigationScreen = NavigationScreen.EDIT_SACRAMENT_ATTENDANCE

    /**
     * Edit mode exists only when the launcher set INTENT_EDIT_SACRAMENT_ATTENDANCE, which only
     * startEditSacramentAttendanceForResult does, so every other launch falls back to add mode.
     */
    override val toolbarTitleId: Int get() = if (isEditSacramentAttendance) R.string.edit_attendance else R.string.add_attendance

    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    override val isEditSacramentAttendance get() = intent.getBooleanExtra(INTENT_EDIT_SACRAMENT_ATTENDANCE, false)

    override fun getAttendanceDate(): LocalDate? {
        // Null when no date was passed, as with both startAdd launchers.
        return intent.getSerializableExtra(INTENT_SACRAMENT_ATTENDANCE_DATE) as LocalDate?
    }

    override val personId: String? get() {
        return intent.getStringExtra(INTENT_PERSON_ID)
    }

    override fun createFragment(): Fragment = EditSacramentAttendanceFragment.newInstance()

    override fun addSelectedPersonIds(ids: List<String>, type: String?) {
        val sacramentAttendanceFragment = fragment
        // Selections are dropped if the hosted fragment is not an EditSacramentAttendanceFragment.
        if (sacramentAttendanceFragment is EditSacramentAttendanceFragment) {
            sacramentAttendanceFragment.handlePeopleSelectedResult(ids)
        }
    }

    override fun setDeleteResult() {
        val resultIntent = Intent()
        // Callers read this flag with isActivityResultDelete.
        resultIntent.putExtra(INTENT_IS_DELETE_RESULT, true)
        setResult(resultIntent)
    }

    companion object {
        const val INTENT_EDIT_SACRAMENT_ATTENDANCE = "edit_sacrament_attendance"
        const val INTENT_SACRAMENT_ATTENDANCE_DATE = "attendance_date"
        const val INTENT_PERSON_ID = "person_id"
        const val INTENT_IS_DELETE_RESULT = "is_delete_result"

        fun startAddSacramentAttendance(context: Context) {
            val intent = Intent(context, EditSacramentAttendanceActivity::class.java)
            context.startActivity(intent)
        }

        fun startAddSacramentAttendanceForPerson(
            context: Context,
            personId: String
        ) {
            val intent = Intent(context, EditSacramentAttendanceActivity::class.java)
            intent.putExtra(INTENT_PERSON_ID, personId)
            context.startActivity(intent)
        }

        fun startEditSacramentAttendanceForResult(
            activity: Activity,
            attendanceDate: LocalDate,
            requestCode: RequestCode
        ) {
            val intent = Intent(activity, EditSacramentAttendanceActivity::class.java)
            intent.putExtra(INTENT_EDIT_SACRAMENT_ATTENDANCE, true)
            intent.putExtra(INTENT_SACRAMENT_ATTENDANCE_DATE, attendanceDate)
            // The result comes back with requestCode.code, so the caller must match on that value.
            activity.startActivityForResult(intent, requestCode.code)
        }

        fun isActivityResultDelete(resultIntent: Intent?): Boolean {
            // A missing result intent or a missing flag counts as not deleted.
            return resultIntent?.getBooleanExtra(INTENT_IS_DELETE_RESULT, false) ?: false
        }

        fun buildNotificationIntent(
            context: Context,
            attendanceDate: LocalDate,
        ): PendingIntent? {
            // No edit flag is set, so this opens in add mode with the given date.
            val sacramentAttendanceIntent = Intent(context, EditSacramentAttendanceActivity::class.java).apply {
                putExtra(INTENT_SACRAMENT_ATTENDANCE_DATE, attendanceDate)
            }

            // HomeActivity comes first and the attendance screen last, and the array is passed to
            // BaseActivity.buildPendingIntent in that order.
            val homeNavigationArray = arrayOf(
                Intent(context, HomeActivity::class.java),
                sacramentAttendanceIntent
            )

            return BaseActivity.buildPendingIntent(context, homeNavigationArray)
        }
    }

}
