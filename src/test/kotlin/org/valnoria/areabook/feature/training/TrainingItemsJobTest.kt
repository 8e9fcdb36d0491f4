/*
 * Drives the training items screen end to end: the listed items with smart sort off, marking one
 * item complete, dismissing the intro message and opening a video. The smart-sort flag is read at
 * the start of the test, switched off, and put back in tearDown, so later tests see the value it
 * had before. A collector started in the view model's scope keeps loadedFlow active until the item
 * list is ready. Completion goes straight through TrainingItemService, and the screen's completed
 * list must then pick it up.
 */
package org.valnoria.areabook.feature.training

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.training.TrainingItemService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.Features
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TrainingItemsRoute
import org.valnoria.areabook.core.navigation.routes.VideoRoute
import org.valnoria.areabook.feature.video.VideoActivity
import org.valnoria.areabook.feature.video.VideoViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: the training items screen lists the items that apply (the smart-sort
 * ones only while smart sort is on), shows a completed item as completed, and its dismissed intro
 * message stays hidden when the screen reopens; a training video opens on the video screen.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingItemsJobTest {
    /**
     * The flag value read during the test; it stays false if the test fails before reading it, and
     * tearDown restores whatever it holds.
     */
    private var smartSortBefore = false

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @After
    fun tearDown() {
        Features.setEnabled(Feature.SMART_SORT, smartSortBefore)
        // Runs five idle passes after restoring the flag, so work queued by the change runs before
        // the next test.
        repeat(5) { AppHost.idleUntil { true } }
    }

    @Test
    fun applicableItemsCompletedItemDismissedMessageAndVideo() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Read before the flag is turned off, so tearDown can restore it.
        smartSortBefore = Feature.SMART_SORT.isEnabledFlow().value
        // With smart sort off, the two smart-sort item types must be missing from the list.
        Features.setEnabled(Feature.SMART_SORT, false)

        AppNavigator.navigator.navigate(from, TrainingItemsRoute)
        val screen = AppHost.nextActivity(from)
        assertEquals(TrainingItemsActivity::class.java, screen.javaClass)
        val viewModel = AppHost.viewModel<TrainingItemsViewModel>(screen)
        // This collector lives in viewModelScope, so it keeps loadedFlow collected until the view
        // model is cleared.
        viewModel.viewModelScope.launch { viewModel.loadedFlow.collect {} }
        AppHost.idleUntil { viewModel.loadedFlow.value }
        val items = viewModel.itemsFlow.value!!
        assertFalse(TrainingItemType.USE_SMART_SORT_PEOPLE in items || TrainingItemType.USE_SMART_SORT_MAP in items)
        // Every type except the two smart-sort ones must be listed; with 10 types, 8 items.
        assertEquals(TrainingItemType.entries.size - 2, items.size)
        // No item is completed yet; emptyList<Any>() equals any empty list.
        assertEquals(emptyList<Any>(), viewModel.completedActionsFlow.value)

        val trainingItemService = AppHost.service<TrainingItemService>("getTrainingItemService")
        // Marks the first listed item complete inside a transaction, on the IO dispatcher.
        runBlocking(Dispatchers.IO) { trainingItemService.trainingItemCompleted(items.first(), runInTransaction = true) }
        AppHost.idleUntil { viewModel.completedActionsFlow.value!!.isNotEmpty() }
        // Only the completed item's id may appear, so completion of one item marks no other.
        assertEquals(listOf(items.first().trainingItemId), viewModel.completedActionsFlow.value!!.map { it.trainingItemId })

        assertTrue(viewModel.showTrainingItemsMessageFlow.value)
        // The dismissal must be stored, because the new screen opened next gets its own view
        // model, which reads the message as hidden.
        viewModel.onTrainingItemsTearSheetDismissed()
        AppNavigator.navigator.navigate(from, TrainingItemsRoute)
        assertFalse(AppHost.viewModel<TrainingItemsViewModel>(AppHost.nextActivity(from)).showTrainingItemsMessageFlow.value)

        // Navigates from the first training screen; the title and URI must reach the video view
        // model unchanged.
        AppNavigator.navigator.navigate(screen, VideoRoute("https://example.org/training.mp4", "Training video"))
        val video = AppHost.nextActivity(screen)
        assertEquals(VideoActivity::class.java, video.javaClass)
        assertEquals("Training video", AppHost.viewModel<VideoViewModel>(video).title)
        assertEquals("https://example.org/training.mp4", AppHost.viewModel<VideoViewModel>(video).videoUri)
    }
}
