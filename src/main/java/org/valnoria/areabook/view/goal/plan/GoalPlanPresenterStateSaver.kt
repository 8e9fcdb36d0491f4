/*
 * Writes the presenter's three @State fields into a Bundle under fixed keys and reads them back
 * through the state library's InjectionHelper. save and restore use the same keys, so any new
 * @State field needs a matching entry in both.
 */
package org.valnoria.areabook.view.goal.plan

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class GoalPlanPresenterStateSaver<T : GoalPlanPresenter> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "GoalPlanLoaded", target.goalPlanLoaded)
        HELPER.putBoxedLong(state, "SelectedNotificationMinutes", target.selectedNotificationMinutes)
        HELPER.putBoolean(state, "ShowCompletedDate", target.showCompletedDate)
    }

    override fun restore(target: T, state: Bundle) {
        target.goalPlanLoaded = HELPER.getBoolean(state, "GoalPlanLoaded")
        // The boxed accessors match the nullable Long field.
        target.selectedNotificationMinutes = HELPER.getBoxedLong(state, "SelectedNotificationMinutes")
        target.showCompletedDate = HELPER.getBoolean(state, "ShowCompletedDate")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.goal.plan.GoalPlanPresenter\$\$StateSaver",
            BUNDLERS,
        )
    }
}
