package org.valnoria.areabook.feature.people.person.moreinfo

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Shows the finding source dialog after a short delay
internal suspend fun personFindingSourceDelay(showFindingSourceDialog: MutableState<Boolean>) {
        // Cancelling the coroutine during this 100 ms wait leaves the dialog hidden.
        delay(100)
        showFindingSourceDialog.value = true
    }
