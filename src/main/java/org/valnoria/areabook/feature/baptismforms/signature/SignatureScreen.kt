/*
 * Shows a signature flow whose content follows the flows of SignatureViewModel. ScreenContent
 * shows a loading indicator until both the language list and the person have arrived. It then
 * shows the signature pad when the consent type is null, and otherwise a scrollable language
 * dropdown with a personalised disclaimer. The disclaimer text is HTML whose name placeholders are
 * filled from the person before it is parsed into styled text. Every user action goes back to the
 * view model, including the language choice, the privacy notice, the yes button and saving the
 * drawn signature.
 */
package org.valnoria.areabook.feature.baptismforms.signature

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.ConsentType
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.baptismforms.R
import org.valnoria.areabook.feature.baptismforms.getClearString
import org.valnoria.areabook.feature.baptismforms.getDrawSignatureString
import org.valnoria.areabook.feature.baptismforms.getSaveString
import org.valnoria.areabook.feature.baptismforms.getViewPrivacyNoticeString
import org.valnoria.areabook.feature.baptismforms.getYesString
import se.pelmevan.signaturepad.SignaturePadAdapter
import se.pelmevan.signaturepad.SignaturePadView

/**
 * Picks one of three states: loading, signature pad (consent type null) or disclaimer (consent
 * type set); the loading check runs first, so a null consent type shows the pad only once
 * languages and person are both non-null.
 */
@Composable
internal fun ScreenContent(vm: SignatureViewModel) {

    // Called before the early returns, so dialogs stay composed in every state, including while
    // loading.
    DialogHandler(vm)

    val languages = vm.languagesFlow.collectAsStateWithLifecycle().value
    val person = vm.personFlow.collectAsStateWithLifecycle().value
    val consentType = vm.consentTypeFlow.collectAsStateWithLifecycle().value

    if (languages == null || person == null) {
        PageLoadingProgressIndicator()
        return
    }

    if (consentType == null) {
        ConsentSignature(vm)
        return
    }

    Column (modifier = Modifier.verticalScroll(rememberScrollState())) {
        ConsentLanguage(consentType, languages, vm)

        ConsentContent(person, vm)
    }
}

@Composable
private fun ConsentLanguage(
    consentType: ConsentType?,
    languages: List<Language>,
    vm: SignatureViewModel,
) {
    if (consentType == null) return

    // Until a language is chosen the dropdown shows the nothing-selected text, and no item is
    // marked selected because each item is compared by equality with the current null value.
    val selectedLanguageAutoBackActionState = vm.selectedLanguageFlow.collectAsStateWithLifecycle()

    Dropdown(
        text = selectedLanguageAutoBackActionState.value?.langName ?: stringResource(R.string.nothing_selected),
        label = stringResource(R.string.preferred_language),
        items = languages,
        itemSelected = { it == selectedLanguageAutoBackActionState.value },
        itemDisplayName = { it.langName },
        onItemSelected = { vm.onLanguageSelected(it) },
    )
}

@Composable
private fun ConsentContent(
    person: Person,
    vm: SignatureViewModel,
) {
    // The disclaimer, its text and the selected language must all be non-null, or nothing is
    // emitted below the dropdown; for example, before a language is picked no disclaimer or
    // buttons appear.
    val consentDisclaimer = vm.consentDisclaimerFlow.collectAsStateWithLifecycle().value ?: return
    val disclaimerText = consentDisclaimer.text?: return
    val selectedLanguage = vm.selectedLanguageFlow.collectAsStateWithLifecycle().value ?: return

    // Placeholders are replaced before HTML parsing, and a null name becomes empty: "Hi
    // {first_name} {last_name}" with first name Ana and no last name gives "Hi Ana ".
    val personDisclaimerText = disclaimerText
        .replace("{first_name}", person.firstName ?: "")
        .replace("{last_name}", person.lastName ?: "")

    // Links found in the HTML take the theme's primary colour and an underline.
    val previewString = AnnotatedString.fromHtml(
        htmlString = personDisclaimerText,
        linkStyles = TextLinkStyles(
            SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline)
        )
    )

    Text(
        text = previewString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 8.dp),
        style = MaterialTheme.typography.bodyMedium
    )

    TextButton(
        modifier = Modifier.padding(horizontal = sideGutterForButton),
        onClick = { vm.onViewPrivacyNoticeClicked() },
    ) {
        // Labels come from lookup functions keyed by the selected language id rather than string
        // resources, so they change with the dropdown choice.
        Text(getViewPrivacyNoticeString(selectedLanguage.id))
    }

    Row(
        modifier = Modifier.padding(horizontal = sideGutter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With one weighted child, the button takes the row's full width inside the gutter
        // padding.
        Button(
            onClick = { vm.onDisclaimerButtonClicked() },
            modifier = Modifier.weight(1f),
        ) { Text(getYesString(selectedLanguage.id)) }
    }
}

@Composable
private fun ConsentSignature(
    vm: SignatureViewModel,
) {
    // Nothing is drawn until a language is selected, because every label depends on it.
    val selectedLanguage = vm.selectedLanguageFlow.collectAsStateWithLifecycle().value ?: return

    // Remembered across recompositions: it stays null until the pad's onViewCreated supplies the
    // adapter, and the click lambdas below read it when clicked, not when composed.
    var padAdapter by remember { mutableStateOf<SignaturePadAdapter?>(null) }

    // A fixed white background, independent of the theme colour scheme.
    val canvasBackgroundColor = Color.White

    Column (modifier = Modifier.fillMaxWidth()) {
        Text(
            text = getDrawSignatureString(selectedLanguage.id),
            modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
            style = MaterialTheme.typography.titleLarge
        )

        // The weight gives the pad box the column height left over after the title and the button
        // row.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = sideGutter)
                .background(canvasBackgroundColor, RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.TopStart,
        ) {

            // Signature Canvas
            SignaturePadView(
                onViewCreated = { padAdapter = it },
            )

            // Draw signature line
            HorizontalDivider(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                    .align(Alignment.BottomCenter),
                color = Color.Black,
            )
        }

        Row(
            modifier = Modifier.padding(horizontal = sideGutterForButton),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Clearing does nothing if the pad has not yet supplied its adapter.
            TextButton(
                onClick = {
                    padAdapter?.signaturePad?.clearView()
                },
            ) { Text(getClearString(selectedLanguage.id)) }

            // The weighted spacer takes the free width, pushing Save to the row's end.
            Spacer(modifier = Modifier.width(8.dp).weight(1f))

            // Before the adapter exists, both arguments reach the view model as null, so it must
            // handle a missing emptiness flag and bitmap.
            TextButton(
                onClick = {
                    vm.onSignatureSaved(
                        emptySignaturePad = padAdapter?.signaturePad?.isEmpty,
                        signatureBitmap = padAdapter?.signaturePad?.signatureBitmap
                    )
                },
            ) { Text(getSaveString(selectedLanguage.id)) }
        }
    }
}

@Composable
fun SignatureScreen(viewModel: SignatureViewModel) {
    // HandleViewModelActions sits beside ScreenContent in the Surface, so ScreenContent's early
    // returns never skip it.
    AppTheme {
        Surface {
            ScreenContent(viewModel)

            HandleViewModelActions(viewModel)
        }
    }
}
