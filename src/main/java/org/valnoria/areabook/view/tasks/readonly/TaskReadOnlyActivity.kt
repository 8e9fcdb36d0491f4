/*
 * Hosts the read-only task fragment inside the child-drawer layout, reading the task id from its
 * launch intent. It forwards route calls to the task editor or a teaching record. The companion
 * builds the same id-carrying intent for a direct start and for a notification PendingIntent. The
 * notification version passes it after home and task-list intents.
 */
package org.valnoria.areabook.view.tasks.readonly

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.ActivityChildDrawerBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.drawer.ChildDrawerActivity
import org.valnoria.areabook.view.home.HomeActivity
import org.valnoria.areabook.view.tasks.TaskActivity
import org.valnoria.areabook.view.tasks.tasks.TasksActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

/**
 * Extra key written by getTaskReadOnlyIntent and read by the taskId getter. Both must use this
 * same constant.
 */
private const val INTENT_TASK_ID = "task_id"

class TaskReadOnlyActivity : ChildDrawerActivity<ActivityChildDrawerBinding>(), TaskReadOnlyRouter {
    override val navigationScreen = NavigationScreen.TASK_READ_ONLY
    override val toolbarTitleId = R.string.task

    override val navigationDrawerLayout: DrawerLayout
        get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    override val toolbar: Toolbar
        get() = binding.toolbarChild.childToolbar

    override val taskId: String
        get() {
            // Throws when the activity is launched without the extra. Both companion entry points
            // set it through getTaskReadOnlyIntent.
            return intent.getStringExtra(INTENT_TASK_ID)!!
        }

    override fun createFragment(): Fragment {
        return TaskReadOnlyFragment.newInstance()
    }

    override fun moveToEditTask(taskId: String) {
        TaskActivity.startEditTask(this, taskId)
    }

    override fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer) {
        // A person whose status is null gets no navigation at all, because the teaching record
        // needs a non-null status.
        person.status?.let {
            TeachingRecordActivity.start(this, person.id, it, person.isThrottled, person.isHideMemberProgress)
        }
    }

    companion object {
        fun start(context: Context, taskId: String) {
            context.startActivity(getTaskReadOnlyIntent(context, taskId))
        }

        fun buildNotificationIntent(context: Context, taskId: String): PendingIntent {
            return buildPendingIntentInternal(context, taskId)
        }

        /**
         * Intents are listed from the outermost screen inward: home, then the task list, then this
         * task. The read-only intent is always last.
         */
        private fun buildPendingIntentInternal(context: Context, taskId: String): PendingIntent {
            val homeIntent = Intent(context, HomeActivity::class.java)
            val tasksIntent = Intent(context, TasksActivity::class.java)
            val taskReadOnlyActivityIntent = getTaskReadOnlyIntent(context, taskId)

            return BaseActivity.buildPendingIntent(
                context = context,
                intents = arrayOf(homeIntent, tasksIntent, taskReadOnlyActivityIntent)
            )
        }

        /**
         * Single place that attaches the task id, shared by start and the notification path, so
         * both launches carry the same extra.
         */
        private fun getTaskReadOnlyIntent(context: Context, taskId: String): Intent {
            return Intent(context, TaskReadOnlyActivity::class.java).apply {
                putExtra(INTENT_TASK_ID, taskId)
            }
        }
    }
}
