/*
 * Checks the savedStateProperty delegate. A property reads its given default, or null when it has
 * none, while nothing is stored. Writes land in the SavedStateHandle under the property's own
 * name, and a new model over a handle prefilled with those keys reads them back.
 */
package org.valnoria.areabook.core.ui.util

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** View models keep their one-shot flags in the SavedStateHandle, so they survive process recreation. */
@RunWith(RobolectricTestRunner::class)
class SavedStatePropertyTest {
    private class Model(handle: SavedStateHandle) {
        var shown by handle.savedStateProperty(false)
        var personId: String? by handle.savedStateProperty()
    }

    @Test
    fun valuesAreKeptUnderThePropertyNameAndReadBackByANewModel() {
        val handle = SavedStateHandle()
        val model = Model(handle)
        assertEquals(false, model.shown)
        assertNull(model.personId)

        model.shown = true
        model.personId = "p1"

        assertEquals(true, handle.get<Boolean>("shown"))
        // Built from a plain map, as a restored handle would be, instead of reusing the handle
        // written above.
        val restored = Model(SavedStateHandle(mapOf("shown" to true, "personId" to "p1")))
        assertEquals(true, restored.shown)
        assertEquals("p1", restored.personId)
    }
}
