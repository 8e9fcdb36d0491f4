/*
 * Opens the group edit screen with no group, switches it to the custom option, names it and saves.
 * It then counts TrainingItemAction rows for the ADD_NEW_GROUP training item straight in SQLite,
 * expecting exactly one.
 */
package org.valnoria.areabook.core.domain.group

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.GroupEditRoute
import org.valnoria.areabook.feature.groups.edit.CUSTOM_GROUP_ID
import org.valnoria.areabook.feature.groups.edit.GroupEditViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a new group saved on the group edit screen completes the "add a new group"
 * training item (GroupService.saveGroup), as a new place or task completes its own.
 */
@RunWith(RobolectricTestRunner::class)
class NewGroupTrainingTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun newGroupCompletesItsTrainingItem() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, GroupEditRoute())
        val edit = AppHost.nextActivity(from)
        val screen = AppHost.viewModel<GroupEditViewModel>(edit)
        // Both conditions matter, because the next line dereferences the dropdown values with !!.
        AppHost.idleUntil { screen.dataLoadedFlow.value && screen.groupDropdownValuesFlow.value != null }
        // single throws unless exactly one entry carries CUSTOM_GROUP_ID.
        screen.selectedGroupFlow.value = screen.groupDropdownValuesFlow.value!!.single { it.id == CUSTOM_GROUP_ID }
        // The name is only set once the screen is in custom-group mode.
        AppHost.idleUntil { screen.isCustomGroupFlow.value }
        screen.groupNameFlow.value = "Youth class"
        screen.onAttemptSave()
        AppHost.idleUntil { edit.isFinishing }
        assertTrue("saved (dialog: ${screen.dialogStateFlow.value})", edit.isFinishing)

        // COUNT(*) always returns one row, so its first row is read without checking moveToFirst;
        // expecting 1 also fails if a second action is recorded for the same item.
        val done = AppHost.database().openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM TrainingItemAction WHERE trainingItemId = ?", arrayOf(TrainingItemType.ADD_NEW_GROUP.trainingItemId))
            .use { it.moveToFirst(); it.getInt(0) }
        assertEquals(1, done)
    }
}
