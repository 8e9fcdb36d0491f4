/*
 * Checks that trimmed input loosely looks like an email address, and reports the invalid email
 * error string when it does not.
 */
package org.valnoria.areabook.domain.person

import java.util.regex.Pattern
import org.valnoria.areabook.R
import org.valnoria.areabook.domain.ValidationRule

class EmailValidationRule : ValidationRule {
    override val errorRes = R.string.error_email_invalid

    override fun isValid(input: String): Boolean =
        emailPattern.matcher(input.trim()).matches()

    companion object {
        // Very relaxed email regex
        private const val EMAIL_REGEX = "\\S+@\\S+\\.\\S+"
        private val emailPattern: Pattern = Pattern.compile(EMAIL_REGEX)
    }
}
