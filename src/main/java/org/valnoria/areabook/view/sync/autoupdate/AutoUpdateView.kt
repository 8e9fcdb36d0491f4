/*
 * Callbacks the presenter uses to set both switches' checked states.
 */
package org.valnoria.areabook.view.sync.autoupdate

interface AutoUpdateView
{
    fun bindAutoSyncWithCellularData(autoSyncWithCellularData: Boolean)
    fun bindUserAutoUpdate(userAutoUpdateEnabled: Boolean)
}
