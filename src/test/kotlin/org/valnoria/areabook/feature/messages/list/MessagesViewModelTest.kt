package org.valnoria.areabook.feature.messages.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.MessageListRoute
import org.valnoria.areabook.database.entities.Message
import org.valnoria.areabook.feature.messages.message.MessageActivity
import org.valnoria.areabook.feature.messages.message.MessageViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: the message list shows the active messages stored in the app's database,
 * newest first (expired, future and empty ones left out); a message opened is shown and marked read.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesViewModelTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    private fun message(id: String, note: String?, startDate: Long?, endDate: Long? = null) = Message().also {
        it.id = id
        it.note = note
        it.startDate = startDate
        it.endDate = endDate
    }

    /**
     * The screens' last changes are drawn before the test ends: work Compose's main-thread dispatcher
     * has posted and not yet run would be dropped with the main looper's queue, and the screens of
     * the next test in this process would then never recompose.
     */
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun storedMessagesAreListedAndOpenedMessageIsRead() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) { AppHost.database().messageDao.insertAll(listOf(
            message("older", "<title>Zone conference</title>Friday at 10", now - 2 * day),
            message("newer", "Transfers next week", now - day),
            message("expired", "Old news", now - 3 * day, endDate = now - 1000),
            message("future", "Not yet", now + day),
            message("empty", null, now - day),
        )) }

        AppNavigator.navigator.navigate(from, MessageListRoute)
        val list = AppHost.nextActivity(from)
        assertEquals(MessageListActivity::class.java, list.javaClass)
        val listViewModel = AppHost.viewModel<MessagesViewModel>(list)
        listViewModel.viewModelScope.launch { listViewModel.messagesFlow.collect {} }
        AppHost.idleUntil { listViewModel.messagesFlow.value != null }
        // the app's own release-notes message is listed too
        val messages = listViewModel.messagesFlow.value!!.filter { it.id in setOf("older", "newer", "expired", "future", "empty") }
        assertEquals(listOf("newer", "older"), messages.map { it.id })
        assertEquals("Zone conference", messages[1].title)
        assertEquals("Friday at 10", messages[1].noteWithoutTitle)

        listViewModel.onMessageClicked(messages[1])
        val screen = AppHost.nextActivity(list)
        assertEquals(MessageActivity::class.java, screen.javaClass)
        val messageViewModel = AppHost.viewModel<MessageViewModel>(screen)
        AppHost.idleUntil { messageViewModel.messageFlow.value?.isReadByUser == true }
        assertEquals("older", messageViewModel.messageFlow.value?.id)
        AppHost.idleUntil { listViewModel.messagesFlow.value!!.single { it.id == "older" }.isReadByUser }
        assertEquals(true, listViewModel.messagesFlow.value!!.single { it.id == "older" }.isReadByUser)
    }
}
