/*
 * A one-argument callback whose captured value changes meaning with the id. Ids 0 and 1 treat it
 * as a MutableState and receive a Language or PersonGender, while any other id treats it as a
 * Person and receives a second Person.
 */
package org.valnoria.areabook.feature.nurture

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.Person

class `NurtureScreenKt$$ExternalSyntheticLambda29`(captured: Any?, classId: Int) : Function1<Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int = classId
    /**
     * Typed Any? because its class depends on `$r8$classId`: construct it with a MutableState for
     * ids 0 and 1, and with a Person for any other id.
     */
    @JvmField
    val `f$0`: Any? = captured

    override fun invoke(argument: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> NurtureScreenKt.`$r8$lambda$kCkQbBPbD7iFtgGn2gAc76XCqIY`(this.`f$0` as MutableState<*>, argument as Language)
            1 -> NurtureScreenKt.`$r8$lambda$eHYEb9LF3nWPKeYQzhWAbaPLwMU`(this.`f$0` as MutableState<*>, argument as PersonGender)
            else -> NurtureScreenKt.`$r8$lambda$h8vggA654QOlzqs2ZbkecS3611w`(this.`f$0` as Person, argument as Person)
        }
    }
}
