/*
 * Stateless composables for the about screen, each showing one localized string resource: an info
 * icon whose content description comes from resources, and text lines for terms of use, privacy
 * policy, acknowledgements and the app id.
 */
package org.valnoria.mobile.about.ux.about

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.R

@Composable
fun AboutInformationIcon() = Icon(imageVector = Icons.Default.Info, contentDescription = stringResource(id = R.string.information))

@Composable
fun AboutTermsOfUseText() {
    Text(text = stringResource(id = R.string.about_terms_of_use))
}

@Composable
fun AboutPrivacyPolicyText() {
    Text(text = stringResource(id = R.string.about_privacy_policy))
}

@Composable
fun AboutAcknowledgementsText() {
    Text(text = stringResource(id = R.string.about_acknowledgements))
}

@Composable
fun AppIdText() {
    Text(text = stringResource(R.string.app_id))
}
