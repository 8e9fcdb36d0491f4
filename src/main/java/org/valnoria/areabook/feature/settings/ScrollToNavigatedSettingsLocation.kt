package org.valnoria.areabook.feature.settings

import androidx.compose.foundation.relocation.BringIntoViewRequester

import kotlinx.coroutines.delay

// Waits 300 ms, brings the requester's item into view, then clears the pending settings location.
internal suspend fun scrollToNavigatedSettingsLocation(
    bringIntoViewRequester: BringIntoViewRequester,
    settingsViewModel: SettingsViewModel,
) {
    // If the coroutine is cancelled during the delay or the scroll, the location is not cleared.
    delay(300L)
    bringIntoViewRequester.bringIntoView()
    // Clearing runs only after bringIntoView has returned.
    settingsViewModel.clearNavigateToSettingsLocation()
}
