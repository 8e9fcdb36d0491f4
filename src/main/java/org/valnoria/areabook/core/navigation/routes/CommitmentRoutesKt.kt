@file:JvmName("CommitmentRoutesKt")

package org.valnoria.areabook.core.navigation.routes

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo

/**
 * Edits this commitment of its person; a custom commitment opens in custom mode.
 */
fun CommitmentInfo.getCommitmentEditRoute(): NavigationRoute =
    CommitmentEditRoute(personId!!, teachingItemId, isCustom())
