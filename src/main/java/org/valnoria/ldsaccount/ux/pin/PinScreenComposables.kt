/*
 * Defines private composable lambdas for parts of the PIN screen: an actions-only top bar, a back
 * arrow, terms and privacy update labels, a dialog OK button and a biometric prompt configuration.
 * Each takes one argument. All but the last emit UI, while the prompt lambda returns a built
 * BiometricPrompt.PromptInfo.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.R
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms

@OptIn(ExperimentalMaterial3Api::class)
private val TopBar = @Composable { actions: (@Composable RowScope.() -> Unit)? ->
    // The top bar is only shown when there are actions to display
    if (actions != null) {
        TopAppBar(
            title = {},
            actions = actions,
        )
    }
}

/**
 * The click wrapper is remembered by onClick, so the IconButton keeps the same lambda until a
 * different callback arrives; the icon has no content description.
 */
private val NavigationButton = @Composable { onClick: () -> Unit ->
    IconButton(onClick = remember(onClick) { { onClick() } }) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

private val TermsUpdatedText = @Composable { terms: Terms ->
    Text(text = terms.updated)
}

private val PrivacyUpdatedText = @Composable { privacy: Privacy ->
    Text(text = privacy.updated)
}

/**
 * Clicking OK closes the dialog by writing false into the shared state that controls it.
 */
private val DialogConfirmButton = @Composable { showDialog: MutableState<Boolean> ->
    TextButton(onClick = remember(showDialog) { { showDialog.value = false } }) {
        Text(text = stringResource(android.R.string.ok))
    }
}

private val PromptInfo = @Composable { biometrics: Biometrics ->
    val promptInfo = biometrics as Biometrics.PromptInfo
    // Only BIOMETRIC_WEAK is allowed, not device credentials, so the builder requires negative
    // button text, which here offers the PIN instead.
    BiometricPrompt.PromptInfo.Builder()
        .setTitle(promptInfo.title)
        .setSubtitle(promptInfo.subtitle)
        .setDescription(promptInfo.description)
        .setNegativeButtonText(stringResource(R.string.use_pin))
        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        .build()
}
