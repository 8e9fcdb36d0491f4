package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose

/**
 * Body of the transfer of several interactions at once (InteractionService.transferToMissionary):
 * the interactions and where they go.
 */
data class InteractionMassTransfer(
    @Expose val interactionIds: Set<String>,
    @Expose val destination: InteractionTransferDestination,
)
