/*
 * Reads the TeachingRecordRoute from saved navigation state and exposes its person id to the
 * timeline tab. The cast fails if another route type was saved.
 */
package org.valnoria.areabook.feature.teachingrecord.timeline

import androidx.lifecycle.SavedStateHandle
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute

class TeachingRecordTimelineViewModel(savedStateHandle: SavedStateHandle) : AppViewModel() {

    private val route = savedStateHandle.getNavRoute() as TeachingRecordRoute

    val personId = route.personId
}
