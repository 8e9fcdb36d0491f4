package org.valnoria.areabook.core.ui.extensions

/**
 * The backslash is escaped, so this holds \ / #. The checks walk code points, so a valid surrogate
 * pair counts as one character and only unpaired halves fall under SURROGATE.
 */
private const val OTHER_PUNCTUATION_EXCEPTIONS_FOR_ADDRESS = "\\/#"
private const val MATH_EXCEPTIONS_FOR_ADDRESS = "<>~+"
/**
 * Names accept only these, and addresses accept them alongside the two sets above.
 */
private const val OTHER_PUNCTUATION_EXCEPTIONS_FOR_NAME = "\"',."

/**
 * Checks whether every character of an address is valid.
 * Surrogates, currency symbols and other symbols are not allowed,
 * punctuation is allowed only for the characters \/#"',.
 * and math only for < > ~ +
 */
fun String.isValidUnicodeAddress() =
    codePoints().allMatch { codePoint ->
        when (Character.getType(codePoint).toByte()) {
            // Simply disallow things from these categories
            Character.SURROGATE,
            Character.CURRENCY_SYMBOL,
            Character.OTHER_SYMBOL,
            -> false

            // These categories are allowed only partially
            Character.OTHER_PUNCTUATION ->
                OTHER_PUNCTUATION_EXCEPTIONS_FOR_NAME.codePoints().anyMatch { it == codePoint } ||
                    OTHER_PUNCTUATION_EXCEPTIONS_FOR_ADDRESS.codePoints().anyMatch { it == codePoint }
            // Only < > ~ + pass, so other math symbols such as = are rejected in addresses.
            Character.MATH_SYMBOL ->
                MATH_EXCEPTIONS_FOR_ADDRESS.codePoints()
                    .anyMatch { it == codePoint }

            else -> true // everything else is allowed
        }
    }

/**
 * Checks whether every character of a name is valid.
 * Surrogates, math, currency and other symbols are not allowed,
 * and punctuation is allowed only for the characters "',.
 */
fun String.isValidUnicodeName() =
    codePoints().allMatch { codePoint ->
        when (Character.getType(codePoint).toByte()) {
            // Simply disallow things from these categories
            Character.SURROGATE,
            Character.MATH_SYMBOL,
            Character.CURRENCY_SYMBOL,
            Character.OTHER_SYMBOL,
            -> false

            // These categories are allowed only partially
            Character.OTHER_PUNCTUATION ->
                OTHER_PUNCTUATION_EXCEPTIONS_FOR_NAME.codePoints().anyMatch {
                    // An empty string passes both checks, because allMatch over no code points is
                    // true.
                    it == codePoint
                }

            else -> true // everything else is allowed
        }
    }
