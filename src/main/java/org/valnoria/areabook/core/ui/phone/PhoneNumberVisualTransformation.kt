package org.valnoria.areabook.core.ui.phone

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Shows a phone number formatted as it is typed (libphonenumber's as-you-type formatter for the
 * device's region); the field's value keeps the text as typed.
 */
class PhoneNumberVisualTransformation(
    private val regionCode: String = Locale.getDefault().country,
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode)
        var formatted = text.text
        text.text.forEach { formatted = formatter.inputDigit(it) }

        // Where each typed character ends up: the formatter keeps them in order and only inserts
        // separators between them.
        val typedToShown = IntArray(text.length + 1)
        var shown = 0
        text.text.forEachIndexed { index, char ->
            val found = formatted.indexOf(char, shown)
            if (found >= 0) shown = found + 1
            typedToShown[index + 1] = shown
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                typedToShown[offset.coerceIn(0, text.length)].coerceAtMost(formatted.length)

            override fun transformedToOriginal(offset: Int): Int =
                (1..text.length).count { typedToShown[it] <= offset }
        }
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }

    override fun equals(other: Any?): Boolean =
        other is PhoneNumberVisualTransformation && other.regionCode == regionCode

    override fun hashCode(): Int = regionCode.hashCode()
}
