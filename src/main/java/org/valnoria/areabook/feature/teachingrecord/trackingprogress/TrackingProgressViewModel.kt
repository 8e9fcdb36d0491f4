/*
 * Reads the TrackingProgressRoute from saved navigation state and exposes the person status it
 * carries. The cast fails if a different route type was saved.
 */
package org.valnoria.areabook.feature.teachingrecord.trackingprogress

import androidx.lifecycle.SavedStateHandle
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.routes.TrackingProgressRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute

class TrackingProgressViewModel(savedStateHandle: SavedStateHandle) : AppViewModel() {

    private val route = savedStateHandle.getNavRoute() as TrackingProgressRoute

    val personStatus: PersonStatus = route.personStatus
}
