/*
 * Callback that receives the finding source the user picked in the dialog.
 */
package org.valnoria.areabook.view.people.findingsource

import org.valnoria.areabook.data.entities.FindingSource

interface FindingSourceChangedListener {

    fun onFindingSourceChanged(findingSource: FindingSource)

}
