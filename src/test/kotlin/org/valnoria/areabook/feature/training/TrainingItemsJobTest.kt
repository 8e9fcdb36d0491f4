package org.valnoria.areabook.feature.training

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.onboarding.OnboardingPreferences
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.training.TrainingItemService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.Features
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * J30: the training items screen lists the items that apply (the smart-sort ones only while smart
 * sort is on), shows a completed item as completed, and its dismissed intro message stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingItemsJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var preferences: Preferences
    private var smartSortBefore = false

    /** Sync scheduling is not part of this job; completing an item only asks for it. */
    private object NoAutoUpdate : AutoUpdateServiceScheduler {
        override fun scheduleAutoUpdate() {}
        override fun postRealTimeCommands() {}
        override fun postSyncCommands() {}
        override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
    }

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        preferences = Preferences(context.getSharedPreferences("training_items_test", Context.MODE_PRIVATE), EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        smartSortBefore = Feature.SMART_SORT.isEnabledFlow().value
    }

    @After
    fun tearDown() {
        Features.setEnabled(Feature.SMART_SORT, smartSortBefore)
        wrapper.closeDatabase()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun applicableItemsCompletedItemAndDismissedMessage() {
        Features.setEnabled(Feature.SMART_SORT, false)
        val syncActionService = SyncActionService(
            ExternalEntityService(wrapper), SyncOverriddenIdsService(wrapper), wrapper, NoAutoUpdate,
            SyncPreferences(context.getSharedPreferences("training_items_sync", Context.MODE_PRIVATE), EncryptUtil()),
        )
        val trainingItemService = TrainingItemService(syncActionService, UserService(null, preferences), wrapper)
        val onboardingPreferences = OnboardingPreferences(context.getSharedPreferences("training_items_onboarding", Context.MODE_PRIVATE), EncryptUtil())

        val viewModel = TrainingItemsViewModel(trainingItemService, OnboardingService(onboardingPreferences))
        viewModel.viewModelScope.launch { viewModel.loadedFlow.collect {} }
        waitFor { viewModel.loadedFlow.value }
        val items = viewModel.itemsFlow.value!!
        assertFalse(TrainingItemType.USE_SMART_SORT_PEOPLE in items || TrainingItemType.USE_SMART_SORT_MAP in items)
        assertEquals(TrainingItemType.entries.size - 2, items.size)
        assertEquals(emptyList<Any>(), viewModel.completedActionsFlow.value)

        runBlocking(Dispatchers.IO) { trainingItemService.trainingItemCompleted(items.first(), runInTransaction = true) }
        waitFor { viewModel.completedActionsFlow.value!!.isNotEmpty() }
        assertEquals(listOf(items.first().trainingItemId), viewModel.completedActionsFlow.value!!.map { it.trainingItemId })

        assertTrue(viewModel.showTrainingItemsMessageFlow.value)
        viewModel.onTrainingItemsTearSheetDismissed()
        assertFalse(TrainingItemsViewModel(trainingItemService, OnboardingService(onboardingPreferences)).showTrainingItemsMessageFlow.value)
    }
}
