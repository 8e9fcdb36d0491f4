/*
 * Opens an edit screen that hosts a TaskFragment for adding or editing a task. The companion
 * starters write the mode and ids into intent extras, and the overridden properties read them
 * back. This means the toolbar title and the ids seen by the base class depend on which starter
 * launched the screen. People picked through the base selection flow are passed on to the
 * fragment.
 */
package org.valnoria.areabook.view.tasks

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ActivityEditBinding
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.edit.PersonSelectionEditActivity

class TaskActivity : PersonSelectionEditActivity<ActivityEditBinding>(), TaskRouter {

    override val navigationScreen = NavigationScreen.TASK
    /**
     * These getters re-read the intent on each access, so the title and ids follow the current
     * intent instead of a cached value.
     */
    override val toolbarTitleId get() = if (isEditTask) R.string.edit_task else R.string.add_task
    override val toolbar: Toolbar get() = binding.toolbarEdit.editToolbar

    /**
     * A missing extra gives false, so both add starters open add mode; only startEditTask sets it
     * to true.
     */
    override val isEditTask: Boolean get() = intent.getBooleanExtra(INTENT_EDIT_TASK, false)
    override val taskId get() = intent.getStringExtra(INTENT_TASK_ID)
    override val personId get() = intent.getStringExtra(INTENT_PERSON_ID)

    override fun createFragment(): Fragment = TaskFragment.newInstance()

    /**
     * The type argument is ignored, and if the hosted fragment is not a TaskFragment the selected
     * ids are dropped.
     */
    override fun addSelectedPersonIds(ids: List<String>, type: String?) {
        (fragment as? TaskFragment)
            ?.handlePeopleSelectedResult(ids)
    }

    companion object {
        const val INTENT_EDIT_TASK = "edit_task"
        const val INTENT_TASK_ID = "task_id"
        const val INTENT_PERSON_ID = "person_id"

        fun startAddTask(context: Context) {
            context.apply {
                Intent(this, TaskActivity::class.java)
                    .let { startActivity(it) }
            }
        }

        fun startAddTaskForPerson(context: Context, personId: String) {
            context.apply {
                Intent(this, TaskActivity::class.java)
                    .apply {
                        putExtra(INTENT_PERSON_ID, personId)
                    }
                    .let { startActivity(it) }
            }
        }

        fun startEditTask(context: Context, taskId: String) {
            context.apply {
                Intent(this, TaskActivity::class.java)
                    .apply {
                        putExtra(INTENT_EDIT_TASK, true)
                        putExtra(INTENT_TASK_ID, taskId)
                    }
                    .let { startActivity(it) }
            }
        }
    }
}
