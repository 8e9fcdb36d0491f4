package org.valnoria.areabook.feature.messages.list

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.MessageService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Message
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/** J24: the message list shows the active messages newest first, and a long press marks one read and unread again. */
@RunWith(RobolectricTestRunner::class)
class MessagesViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("messages_test", Context.MODE_PRIVATE), EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun message(id: String, note: String?, startDate: Long?, endDate: Long? = null) = Message().also {
        it.id = id
        it.note = note
        it.startDate = startDate
        it.endDate = endDate
    }

    @Test
    fun activeMessagesListNewestFirstAndLongPressTogglesRead() {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) { wrapper.database.messageDao.insertAll(listOf(
            message("older", "<title>Zone conference</title>Friday at 10", now - 2 * day),
            message("newer", "Transfers next week", now - day),
            message("expired", "Old news", now - 3 * day, endDate = now - 1000),
            message("future", "Not yet", now + day),
            message("empty", null, now - day),
        )) }

        val viewModel = MessagesViewModel(MessageService(wrapper))
        viewModel.viewModelScope.launch { viewModel.messagesFlow.collect {} }
        waitFor { viewModel.messagesFlow.value != null }
        val messages = viewModel.messagesFlow.value!!
        assertEquals(listOf("newer", "older"), messages.map { it.id })
        assertEquals("Zone conference", messages[1].title)
        assertEquals("Friday at 10", messages[1].noteWithoutTitle)

        viewModel.onMessageLongClicked(messages[1])
        waitFor { viewModel.messagesFlow.value!![1].isReadByUser }
        viewModel.onMessageLongClicked(viewModel.messagesFlow.value!![1])
        waitFor { !viewModel.messagesFlow.value!![1].isReadByUser }
    }
}
