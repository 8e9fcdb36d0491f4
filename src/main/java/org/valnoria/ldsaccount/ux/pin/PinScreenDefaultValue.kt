/*
 * Returns a constant picked by classId, so one class can serve as several no-argument
 * default-value lambdas.
 */
package org.valnoria.ldsaccount.ux.pin

import java.util.Locale

class PinScreenDefaultValue(val classId: Int) : Function0<Any> {
    // classId selects which captured lambda body runs
    override fun invoke(): Any {
        return when (classId) {
            0 -> Unit
            // Reads the default locale on each call, so a locale change shows up on the next
            // invoke.
            1 -> Locale.getDefault().isO3Language
            else -> "https://www.site.example/imgs"
        }
    }
}
