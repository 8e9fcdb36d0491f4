/*
 * Declares the add-task navigation call that TasksActivity implements.
 */
package org.valnoria.areabook.view.tasks.tasks

interface TasksRouter {

    fun moveToAddTask()
}
