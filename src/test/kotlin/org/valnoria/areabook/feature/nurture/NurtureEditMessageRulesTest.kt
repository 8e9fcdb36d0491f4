package org.valnoria.areabook.feature.nurture

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.nurture.NurtureService
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.NurtureEditMessageRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.setApplicationContext
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.feature.nurture.editmessage.NurtureEditMessageViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * J22: a nurture message edited from a template goes back to the send screen only once every
 * template placeholder ("[NAME]", ...) has been replaced; otherwise the placeholders are listed as
 * missing info and the message stays on the edit screen.
 */
@RunWith(RobolectricTestRunner::class)
class NurtureEditMessageRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null
    private lateinit var nurtureService: NurtureService

    @Before
    fun setUp() {
        setApplicationContext(context)
        FakeAndroidKeyStore.install()
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("nurture_rules_test", Context.MODE_PRIVATE), EncryptUtil())
        nurtureService = NurtureService(AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it })
    }

    @After
    fun tearDown() {
        wrapper?.closeDatabase()
    }

    private fun viewModel(template: String) =
        NurtureEditMessageViewModel(SavedStateHandle(mapOf(INTENT_NAV_ROUTE to NurtureEditMessageRoute(template))), nurtureService)

    @Test
    fun templateWithUnreplacedPlaceholdersIsRefusedWithThePlaceholdersListed() {
        val model = viewModel("Hi [NAME], we would love to see you at church with [FRIEND NAME] on Sunday")

        model.onAttemptSave()
        ShadowLooper.idleMainLooper()

        val dialog = model.dialogStateFlow.value as RequiredInfoDialogState
        assertEquals(listOf("[NAME]", "[FRIEND NAME]"), dialog.missingFields)
        assertNull(model.navigationActionFlow.value)
    }

    @Test
    fun messageWithEveryPlaceholderFilledInIsReturnedToTheSendScreen() {
        val model = viewModel("Hi [NAME], see you Sunday")
        model.nurtureEditMessageFlow.value = "Hi Ana, see you Sunday"

        model.onAttemptSave()
        ShadowLooper.idleMainLooper()

        val action = model.navigationActionFlow.value as NavigationAction.ReturnNavigationResult
        assertTrue(action.result is NavigationResult.NurtureEditMessageResult)
        assertEquals("Hi Ana, see you Sunday", (action.result as NavigationResult.NurtureEditMessageResult).message)
        assertNull(model.dialogStateFlow.value)
    }
}
