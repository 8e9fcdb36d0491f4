/*
 * Composables for the PIN entry screen, driven by the PinUiModel that PinViewModel exposes.
 * PinScreen writes the user id, mode and biometrics into the view model and picks one of two
 * layouts, Pin or PinPhoneLandscape. Both collect the model's flows: the PIN state chooses between
 * keypad and biometric prompt and signals success, the locked flow disables the keys, and the
 * timer and typed PIN fill the text above them. Keypad taps and hardware keys both end in the
 * model's onDigitClick, onRemoveClick and onEnterClick.
 */
package org.valnoria.ldsaccount.ux.pin

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardReturn
import androidx.compose.material.icons.automirrored.outlined.Backspace
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.ldsaccount.model.pin.PinState
import org.valnoria.ldsaccount.ui.window.WindowSize
import android.view.KeyEvent as AndroidKeyEvent

/**
 * The PIN screen: a top bar holding trailingButton, topContent above the keypad, and the PIN rules
 * of the given mode. onPinSuccess gets the mode once the PIN is entered (or created and confirmed);
 * back and the keypad's bottom button both call onPinCanceled.
 */
@Composable
fun PinScreen(
    pinMode: PinMode,
    promptInfo: Biometrics.PromptInfo,
    onPinSuccess: (PinMode) -> Unit,
    onPinCanceled: () -> Unit,
    topContent: @Composable () -> Unit,
    trailingButton: @Composable () -> Unit,
) {
    PinScreenContent(
        actions = trailingButton,
        pinMode = pinMode,
        biometrics = promptInfo,
        onBottomButtonClick = onPinCanceled,
        onSuccess = onPinSuccess,
        onBack = { onPinCanceled() },
        profileBlock = topContent,
    )
}

/**
 * A digit key: it hands its own digit to onClick and is tagged Key_ plus the digit, so UI tests
 * can find it.
 */
@Composable
fun KeypadKey(
    digit: Int,
    onClick: (Int) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
) {
    KeypadKey(
        onClick = { onClick(digit) },
        modifier = modifier.testTag("Key_$digit"),
        enabled = enabled,
    ) {
        Text(
            text = digit.toString(),
            style = MaterialTheme.typography.titleLarge,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Feeds the view model and chooses the layout; onSuccess and onBack both receive the mode that was
 * passed in.
 */
@Composable
fun PinScreen(
    pinMode: PinMode,
    biometrics: Biometrics,
    onBottomButtonClick: () -> Unit,
    onSuccess: (PinMode) -> Unit,
    onBack: (PinMode) -> Unit,
    profileBlock: @Composable (Modifier) -> Unit,
    windowSize: WindowSize,
    viewModel: PinViewModel,
    contentPadding: PaddingValues,
) {
    // While this screen is composed, system back is taken here and only calls onBack; nothing is
    // popped by itself.
    BackHandler { onBack(pinMode) }
    // The empty user id is the app's own PIN, the default that PinPrefs and PinUtil use; these
    // three writes run again on every recomposition.
    viewModel.userIdFlow.value = ""
    viewModel.pinModeFlow.value = pinMode
    viewModel.biometricInfoFlow.value = biometrics

    // Only Medium in landscape goes side by side; Compact or Expanded in landscape, and every
    // portrait case, get the centred column.
    val isMediumLandscape = windowSize == WindowSize.Medium &&
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    val uiModel: PinUiModel = viewModel.uiModel
    when {
        isMediumLandscape -> {
            PinPhoneLandscape(
                onCancelClick = onBottomButtonClick,
                onSuccess = { onSuccess(pinMode) },
                uiModel = uiModel,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                content = profileBlock,
            )
        }

        else -> {
            // wrapContentWidth centres the column and widthIn then caps it at
            // ForLargeConst.maxWidth, so on wide windows the keypad keeps its width; the padding
            // sits inside that cap.
            Pin(
                onCancelClick = onBottomButtonClick,
                onSuccess = { onSuccess(pinMode) },
                uiModel = uiModel,
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .widthIn(max = ForLargeConst.maxWidth.dp)
                    .padding(contentPadding),
                content = profileBlock,
            )
        }
    }
}

@Composable
fun KeypadKey(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = ButtonDefaults.ContentPadding,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
    ) {
        content()
    }
}

/**
 * Draws nothing; it starts the system biometric prompt for a Biometric state. The context must
 * lead to a FragmentActivity, or requireFragmentActivity throws.
 */
@Composable
fun BiometricPrompt(
    state: PinState.Biometric,
) {
    val activity = (LocalContext.current).requireFragmentActivity()
    val executor = Executors.newSingleThreadExecutor()
    // getPromptInfo is composable, so it is called here during composition; the effect's block
    // below is not composable and could not call it.
    val promptInfo = state.getPromptInfo()
    // Keyed on the state object, so the prompt is shown once for each Biometric instance; its
    // callbacks run on the executor's thread, not the main thread.
    LaunchedEffect(state) {
        val biometricPrompt = androidx.biometric.BiometricPrompt(activity, executor, state.callbacks)
        biometricPrompt.authenticate(promptInfo)
    }
}

/**
 * Digits 1 to 9 in three rows, then delete, 0 and enter; canEnter enables or disables every key
 * together.
 */
@Composable
fun Keypad(
    onDigitClick: (Int) -> Unit,
    modifier: Modifier,
    onEnterClick: () -> Unit,
    onDeleteClick: () -> Unit,
    canEnter: Boolean,
    keyHeight: Dp,
) {
    // Each key is a keyHeight square with 8dp either side, so three keys take 3 × (keyHeight +
    // 16dp): 216dp for 56dp keys.
    val keyModifier = Modifier
        .padding(horizontal = 8.dp)
        .size(keyHeight)
    Column(
        modifier = modifier,
    ) {
        // row is the number before the row's first digit (0, 3, 6) and column 1 to 3 is added, so
        // rowLoop 2 with columnLoop 0 makes key 7.
        repeat(3) { rowLoop ->
            val row = rowLoop * 3
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                repeat(3) { columnLoop ->
                    val column = columnLoop + 1
                    KeypadKey(row + column, onDigitClick, keyModifier, canEnter)
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            IconButton(
                onClick = onDeleteClick,
                modifier = keyModifier.testTag("Key_Delete"),
                enabled = canEnter,
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.Backspace,
                    contentDescription = null,
                )
            }
            KeypadKey(0, onDigitClick, keyModifier, canEnter)
            IconButton(
                onClick = onEnterClick,
                modifier = keyModifier.testTag("Key_Enter"),
                enabled = canEnter,
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardReturn,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Column layout: the profile block on top, then either the biometric prompt or the keypad with its
 * timer and status text.
 */
@Composable
fun Pin(
    onCancelClick: () -> Unit,
    onSuccess: () -> Unit,
    uiModel: PinUiModel,
    modifier: Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    // Collected with the lifecycle, so the state stops being collected while the host is below
    // STARTED.
    val pinState = uiModel.pinStateFlow.collectAsStateWithLifecycle().value
    // onSuccess is called once from an effect when the collected state becomes
    // PinState.Success.
    if (pinState == PinState.Success) {
        // Keyed on Unit, the effect does not rerun while the state stays Success; leaving Success
        // and entering it again removes and re-adds it, so onSuccess is called again.
        LaunchedEffect(Unit) { onSuccess() }
    }

    BoxWithConstraints(modifier = modifier) {
        // Keys take a tenth of the available height, at most 56dp: a 480dp box gives 48dp keys,
        // any box 560dp or taller gives 56dp.
        val keyHeight = (maxHeight.value / 10).coerceAtMost(56f).dp

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content(Modifier.sizeIn(maxHeight = 160.dp))

            // In the Biometric state the keypad column, with its key handler, is left out, so
            // neither taps nor hardware keys are taken here until the state changes.
            if (pinState is PinState.Biometric) {
                BiometricPrompt(pinState)
            } else {
                PinKeypad(
                    maskPinScreen = pinState,
                    uiModel = uiModel,
                    onCancelClick = onCancelClick,
                    modifier = Modifier.fillMaxWidth(),
                    keyHeight = keyHeight,
                )
            }
        }
    }
}

/**
 * Timer, masked PIN or state message, and keypad, in one column that is also the focus target for
 * hardware keys.
 */
@Composable
fun PinKeypad(
    maskPinScreen: PinState,
    uiModel: PinUiModel,
    onCancelClick: () -> Unit,
    modifier: Modifier,
    keyHeight: Dp,
) {
    val focusRequester = remember { FocusRequester() }
    // While locked, canEnter is false and every on-screen key is disabled.
    val locked by uiModel.lockedFlow.collectAsStateWithLifecycle()

    // focusRequester and focusable make this column a focus target, so the onKeyEvent handler can
    // receive hardware key presses once it has focus.
    Column(
        modifier = modifier
            .focusRequester(focusRequester)
            .focusable()
            .padding(8.dp)
            .onKeyEvent(keyEventHandler(uiModel.onDigitClick, uiModel.onRemoveClick, uiModel.onEnterClick)),
    ) {
        val textContentModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)

        PinTimer(
            flow = uiModel.lockTimerFlow,
            modifier = textContentModifier,
        )
        PinStatusText(
            pinFlow = uiModel.pinFlow,
            maskPinScreen = maskPinScreen,
        )
        Keypad(
            onDigitClick = uiModel.onDigitClick,
            modifier = Modifier.fillMaxWidth(),
            onEnterClick = uiModel.onEnterClick,
            onDeleteClick = uiModel.onRemoveClick,
            canEnter = !locked,
            keyHeight = keyHeight,
        )
    }

    // Keyed on the remembered requester, this asks for focus once, after the first composition, so
    // a hardware keyboard works without a tap.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}

/**
 * Side-by-side layout: the left half holds the profile block on top and the timer and status text
 * at the bottom; the right side holds the keypad or biometric prompt.
 */
@Composable
fun PinPhoneLandscape(
    onCancelClick: () -> Unit,
    onSuccess: () -> Unit,
    uiModel: PinUiModel,
    modifier: Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }

    Box(modifier = modifier) {
        val pinState = uiModel.pinStateFlow.collectAsStateWithLifecycle().value
        if (pinState == PinState.Success) {
            LaunchedEffect(Unit) { onSuccess() }
        }

        Row(Modifier.fillMaxSize()) {
            // fillMaxWidth(0.5f) takes half the row; the Box after it, with fillMaxSize, gets the
            // width that remains.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.5f)
                    .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    content(Modifier.sizeIn(maxHeight = 160.dp))
                }
                // A third child for SpaceBetween: the profile block goes to the top, the text
                // column to the bottom, and this spacer between them.
                Spacer(modifier = Modifier.height(1.dp))
                Column {
                    val textContentModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)

                    PinTimer(
                        flow = uiModel.lockTimerFlow,
                        modifier = textContentModifier,
                    )
                    PinStatusText(
                        pinFlow = uiModel.pinFlow,
                        maskPinScreen = pinState,
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester)
                    .focusable()
                    .onKeyEvent(keyEventHandler(uiModel.onDigitClick, uiModel.onRemoveClick, uiModel.onEnterClick))
                    .padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
            ) {
                val locked by uiModel.lockedFlow.collectAsStateWithLifecycle()
                if (pinState is PinState.Biometric) {
                    BiometricPrompt(pinState)
                } else {
                    // Keys are a fixed 56dp here, not scaled from the height as in Pin.
                    Keypad(
                        onDigitClick = uiModel.onDigitClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        onEnterClick = uiModel.onEnterClick,
                        onDeleteClick = uiModel.onRemoveClick,
                        canEnter = !locked,
                        keyHeight = 56.dp,
                    )
                }
            }
        }
    }

    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }
}

/**
 * One asterisk per entered digit, or the state's message while nothing is entered.
 */
@Composable
fun PinStatusText(pinFlow: StateFlow<String>, maskPinScreen: PinState) {
    val pin by pinFlow.collectAsStateWithLifecycle()
    // maskedPin is set from an effect, so it changes one composition after pin does.
    var maskedPin by remember { mutableStateOf("") }

    LaunchedEffect(pin) {
        // show the entered digits masked
        maskedPin = "*".repeat(pin.length)
    }

    // without entered digits the state message is shown
    val text = if (maskedPin.length == 0) maskPinScreen.message() else maskedPin
    // Example: pin "1234" shows "****"; an empty pin in the Incorrect state shows that state's
    // message, and in Enter or None an empty string.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .testTag("PinStatusText"),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineMedium,
    )
}

/**
 * Shows the lock timer text only while the flow holds a value; on null the text is left out and
 * takes no space.
 */
@Composable
fun PinTimer(flow: StateFlow<String?>, modifier: Modifier) {
    val timer = flow.collectAsStateWithLifecycle().value
    if (timer != null) {
        Text(
            text = timer,
            modifier = modifier.testTag("PinTimer"),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Handles digit, delete and enter key down events.
 */
private fun keyEventHandler(
    onDigitClick: (Int) -> Unit,
    onRemoveClick: () -> Unit,
    onEnterClick: () -> Unit,
): (KeyEvent) -> Boolean = {
    (it.type == KeyEventType.KeyDown) && when (val keyCode = it.key.nativeKeyCode) {
        in AndroidKeyEvent.KEYCODE_0..AndroidKeyEvent.KEYCODE_9 -> {
            // Key codes 0 to 9 are consecutive, so subtracting KEYCODE_0 gives the digit:
            // KEYCODE_7 gives 7. Numeric-pad digits have other codes and fall through to false.
            onDigitClick(keyCode - AndroidKeyEvent.KEYCODE_0)
            // true consumes the event; key-up events fail the type check first and return false
            // without reaching the when.
            true
        }

        AndroidKeyEvent.KEYCODE_DEL -> {
            onRemoveClick()
            true
        }

        // Only this ENTER code is matched; the numeric pad's enter key has its own code and is not
        // consumed.
        AndroidKeyEvent.KEYCODE_ENTER -> {
            onEnterClick()
            true
        }

        else -> false
    }
}

/**
 * Walks down through ContextWrapper base contexts until it reaches an Activity; throws
 * IllegalStateException if the chain ends at a context that is neither.
 */
fun Context.requireActivity(): Activity {
    if (this is Activity) {
        return this
    }
    if (this !is ContextWrapper) {
        throw IllegalStateException("No Activity Found")
    }
    return baseContext.requireActivity()
}

/**
 * The same walk for a FragmentActivity, which the biometric prompt needs; a plain Activity is a
 * ContextWrapper, so the walk passes it and goes on to its base context.
 */
fun Context.requireFragmentActivity(): FragmentActivity {
    if (this is FragmentActivity) {
        return this
    }
    if (this !is ContextWrapper) {
        throw IllegalStateException("No Fragment Activity Found")
    }
    return baseContext.requireFragmentActivity()
}
