/*
 * Builds the referral feedback edit screen. A scaffold hosts a scrolling form with a heading
 * question, three bullet points, up to five yes/no questions and a free-text comments field. Each
 * input reads its current value from a view model flow, collected with lifecycle awareness, and
 * writes changes back by assigning that flow's value, so the view model holds all form state.
 * Questions 1 and 3 are hidden when the person's status is UNABLE_TO_CONTACT.
 */
package org.valnoria.areabook.feature.referrals.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.referrals.R

@Composable
fun ReferralFeedbackScreen(
    viewModel: ReferralFeedbackViewModel
) {

    // The same view model is passed as both the first and second arguments, and the content lambda
    // hands the form body to ScreenContent.
    AppEditScaffold(
        viewModel,
        viewModel,
        { ScreenContent(viewModel) },
        screen = NavigationScreen.REFERRAL_FEEDBACK,
        titleResId = R.string.referral_feedback_title,
    )
}

@Composable
private fun ScreenContent(
    viewModel: ReferralFeedbackViewModel
) {
    // Placed ahead of the column, so it sits outside the scrolling area.
    DialogHandler(viewModel = viewModel)

    // The vertical scroll keeps the whole question list reachable on short screens. Only top and
    // bottom padding is set here, so each child applies its own side gutter.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: ReferralFeedbackViewModel
) {
    // Collection stops when the lifecycle falls below STARTED. Each emission recomposes this
    // function, so the radio selection lambdas below re-read the latest answers.
    val question0 by viewModel.question0Flow.collectAsStateWithLifecycle()
    val question1 by viewModel.question1Flow.collectAsStateWithLifecycle()
    val question2 by viewModel.question2Flow.collectAsStateWithLifecycle()
    val question3 by viewModel.question3Flow.collectAsStateWithLifecycle()
    val question4 by viewModel.question4Flow.collectAsStateWithLifecycle()
    val comments by viewModel.commentsFlow.collectAsStateWithLifecycle()

    Text(
        modifier = Modifier.padding(start = sideGutter, end = sideGutter),
        text = R.string.did_you_know_question.toResourceString(),
        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Light)
    )

    // The extra 8 dp on the start side indents the bullets past the heading's gutter, so they read
    // as nested under it.
    Column(
        modifier = Modifier.padding(start = sideGutter + 8.dp, top = 8.dp, end = sideGutter, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        listOf(
            R.string.referral_feedback_bullet_point_1.toResourceString(),
            R.string.referral_feedback_bullet_point_2.toResourceString(),
            R.string.referral_feedback_bullet_point_3.toResourceString()
        ).forEach {
            // Top alignment keeps the bullet beside the first line when an item wraps onto several
            // lines.
            Row(modifier = Modifier.padding(bottom = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text("•", modifier = Modifier.padding(end = 8.dp))
                Text(it)
            }
        }
    }


    // An option shows as selected only when it equals the collected answer. Picking an option
    // writes straight to the flow, and the flow's next emission updates the display.
    YesNoRadioButtons(
        itemSelected = { question0 == it },
        onItemSelected = { viewModel.question0Flow.value = it },
        label = stringResource(R.string.referral_feedback_reason_0)
    )

    // For UNABLE_TO_CONTACT this question is not composed, so question1Flow keeps whatever value
    // it already held.
    if (viewModel.personStatus != PersonStatus.UNABLE_TO_CONTACT) {
        YesNoRadioButtons(
            itemSelected = { question1 == it },
            onItemSelected = { viewModel.question1Flow.value = it },
            label = stringResource(R.string.referral_feedback_reason_1)
        )
    }

    YesNoRadioButtons(
        itemSelected = { question2 == it },
        onItemSelected = { viewModel.question2Flow.value = it },
        label = stringResource(R.string.referral_feedback_reason_2)
    )

    // Same status check as question 1: question3Flow is left unchanged while it is hidden.
    if (viewModel.personStatus != PersonStatus.UNABLE_TO_CONTACT) {
        YesNoRadioButtons(
            itemSelected = { question3 == it },
            onItemSelected = { viewModel.question3Flow.value = it },
            label = stringResource(R.string.referral_feedback_reason_3)
        )
    }

    // Shown for every status, like questions 0 and 2.
    YesNoRadioButtons(
        itemSelected = { question4 == it },
        onItemSelected = { viewModel.question4Flow.value = it },
        label = stringResource(R.string.referral_feedback_reason_4)
    )

    // Comments are capped at 1000 bytes, and each new sentence starts capitalized.
    AbpTextField(
        value = comments,
        onValueChange = { viewModel.commentsFlow.value = it },
        label = R.string.referred_person_comments.toResourceString(),
        placeholder = R.string.referred_person_share.toResourceString(),
        maxByteLength = 1000,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
    )
}
