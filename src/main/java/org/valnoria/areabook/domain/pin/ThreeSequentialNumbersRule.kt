/*
 * Rejects a 4-digit PIN containing three consecutive ascending or descending digits.
 */
package org.valnoria.areabook.domain.pin

import org.valnoria.areabook.R
import org.valnoria.areabook.domain.ValidationRule

/**
 * PIN cannot contain 3 sequential digits anywhere within the PIN.
 */
class ThreeSequentialNumbersRule : ValidationRule {
    override val errorRes: Int= R.string.pin_error_sequence

    override fun isValid(input: String): Boolean
    {
        if (input.isEmpty() || input.length != 4) {
            throw IllegalArgumentException("PIN must not be null and must be 4 digits")
        }

        var i = 0
        // Two windows, starting at positions 0 and 1, cover every run of three digits in a 4-digit
        // PIN.
        while (i <= 1)
        {
            // Ascending run: in "0123", 0+1 is 1 and 1+1 is 2, so it fails at i = 0.
            if (Character.getNumericValue(input[i]) + 1 == Character.getNumericValue(input[i + 1]) && Character.getNumericValue(input[i + 1]) + 1 == Character.getNumericValue(input[i + 2]))
                return false
            else if (Character.getNumericValue(input[i]) - 1 == Character.getNumericValue(input[i + 1]) && Character.getNumericValue(input[i + 1]) - 1 == Character.getNumericValue(input[i + 2]))
                return false

            i++
        }

        return true
    }
}
