/*
 * Declares the callback a caller gets: the archived interaction summaries (which may be null) or
 * the exception that stopped the request.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary

interface ArchiveInteractionApiListener {

    fun onDataReady(interactions: List<InteractionSummary>?)
    fun onError(e: Exception)

}
