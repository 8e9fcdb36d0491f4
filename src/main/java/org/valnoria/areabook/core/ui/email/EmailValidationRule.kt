/*
 * Checks email input against a loose pattern of non-space text, "@", then non-space text, a dot
 * and more non-space text.
 */
package org.valnoria.areabook.core.ui.email

import java.util.regex.Pattern

import org.valnoria.areabook.core.domain.ValidationRule
import org.valnoria.areabook.core.ui.R

class EmailValidationRule : ValidationRule {

    override val errorRes = R.string.error_email_invalid
    override fun isValid(input: String): Boolean = emailPattern.matcher(input.trim()).matches()

    companion object {
        private val emailPattern = Pattern.compile(EMAIL_REGEX)
        private const val EMAIL_REGEX = "\\S+@\\S+\\.\\S+"
    }
}
