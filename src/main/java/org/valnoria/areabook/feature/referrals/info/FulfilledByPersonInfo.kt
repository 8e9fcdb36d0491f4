/*
 * Shows who will fulfil a referral and how to reach them, or an escape route when nobody is
 * assigned. With a person, it shows a header, their full name, and phone and email rows. Each row
 * appears only when its value is non-blank, and its actions go to the supplied listeners. With a
 * null person, it shows a different header and one tappable item that calls onClick. Two previews
 * render each branch under a red theme, and each one sets the shared applicationContext before
 * composing.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.email.EmailItem
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.phone.PhoneItem
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.referrals.R

/**
 * The showWhatsApp parameter is ORed with the person's own WhatsApp flag, so passing true forces
 * the WhatsApp action on but passing false never hides it. Only the null-person branch uses
 * onClick.
 */
@Composable
fun FulfilledByPersonInfo(
    person: Person?,
    phoneListener: PhoneItemViewListener,
    emailListener: EmailItemViewListener,
    showWhatsApp: Boolean = false,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null person selects the fallback branch below, so the caller decides which layout
        // appears just by passing or withholding the person.
        if (person != null) {
            SectionHeader(stringResource(R.string.fulfilled_by_member_contact_first))
            LabelValueItem(
                label = stringResource(R.string.fulfilled_by_member),
                value = person.getFullName()
            )

            // The !! on the next line relies on this guard. A null, empty or whitespace-only
            // number such as "  " leaves out the phone row entirely.
            if (!person.phoneNumber.isNullOrBlank()) {
                // The message action shows when the number receives texts or when isCmis() is
                // true. For example, a person with phoneNumberReceivesTexts false still gets it if
                // isCmis() returns true.
                PhoneItem(
                    phoneNumber = person.phoneNumber!!,
                    showMessage = person.phoneNumberReceivesTexts || person.isCmis(),
                    showWhatsApp = person.phoneNumberHasWhatsApp || showWhatsApp,
                    listener = phoneListener,
                )
            }

            // This uses the same rule as the phone row: a null or blank email address leaves out
            // the email row, and the guard is what makes the following !! hold.
            if (!person.emailAddress.isNullOrBlank()) {
                EmailItem(
                    emailAddress = person.emailAddress!!,
                    listener = emailListener,
                )
            }
        } else {
            // This branch has no person data to show, so it offers one action item that hands the
            // tap to onClick.
            SectionHeader(stringResource(R.string.referring_member_contact_first))
            ItemView(
                title = stringResource(R.string.contact_eq_rs_president),
                leadingImageResId = R.drawable.ic_lds_chapel_color_on_accent_24dp,
                leadingImageTint = MaterialTheme.colorScheme.primary,
                onClick = onClick
            )
        }
    }
}

@Preview
@Composable
private fun FulfilledByPersonInfoPreview() {
    // This is assigned before anything composes, so content below that reads applicationContext
    // gets the preview's context.
    applicationContext = LocalContext.current
    // The person gets name, phone and email fields so that the person branch has values to render
    // in the preview.
    val person = Person().apply {
        firstName = "Sam"
        lastName = "Sample"
        cmisId = 1
        phoneMobile = "555-555-0100"
        preferredPhone = PhoneType.MOBILE
        isPhoneMobileTextable = true
        emailHome = "sam.sample@mail.example"
        preferredEmail = EmailType.PERSONAL
    }

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            FulfilledByPersonInfo(
                person = person,
                phoneListener = object : PhoneItemViewListener {
                    override fun onPhoneTextClicked(number: String) {}
                    override fun onPhoneCallClicked(number: String) {}
                    override fun onCopyPhoneNumber(number: String) {}
                    override fun onWhatsAppClicked(number: String) {}
                },
                emailListener = object : EmailItemViewListener {
                    override fun onEmailClicked(email: String) {}
                    override fun onCopyEmail(email: String) {}
                },
                onClick = {}
            )
        }
    }
}

@Preview
@Composable
private fun FulfilledByPersonInfoContactFirstPreview() {
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            // Passing a null person renders the fallback branch. Here showWhatsApp = true has no
            // visible effect, because only the person branch reads it.
            FulfilledByPersonInfo(
                person = null,
                phoneListener = object : PhoneItemViewListener {
                    override fun onPhoneTextClicked(number: String) {}
                    override fun onPhoneCallClicked(number: String) {}
                    override fun onCopyPhoneNumber(number: String) {}
                    override fun onWhatsAppClicked(number: String) {}
                },
                emailListener = object : EmailItemViewListener {
                    override fun onEmailClicked(email: String) {}
                    override fun onCopyEmail(email: String) {}
                },
                onClick = {},
                showWhatsApp = true
            )
        }
    }
}
