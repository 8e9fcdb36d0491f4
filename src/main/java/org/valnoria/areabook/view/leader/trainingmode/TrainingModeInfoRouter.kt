/*
 * Navigation contract the training mode presenter uses to open the sync page.
 */
package org.valnoria.areabook.view.leader.trainingmode

interface TrainingModeInfoRouter {
    fun moveToSyncPage()
}
