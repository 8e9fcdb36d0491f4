/*
 * Rejects a 4-digit PIN in which one digit appears three times in a row.
 */
package org.valnoria.areabook.domain.pin

import org.valnoria.areabook.R
import org.valnoria.areabook.domain.ValidationRule

class ThreeRepeatingNumbersRule : ValidationRule {
    override val errorRes: Int = R.string.pin_error_repeat

    override fun isValid(pin: String): Boolean {
        if (pin.isEmpty() || pin.length != 4) {
            throw IllegalArgumentException("PIN must not be null and must be 4 digits")
        }

        // the index advances by one per pass, in the first comparison
        var i = 0
        while (i <= 1)
        {
            // The post-increment reads pin[i] before i moves, so pass one compares positions 0, 1
            // and 2, and pass two compares 1, 2 and 3; "2333" fails on pass two.
            if (pin[i++] == pin[i] && pin[i] == pin[i+1])
                return false
        }
        return true
    }
}
