/*
 * Builds the app's shared screen shells, each wrapping screen content in the theme, a modal
 * navigation drawer and a Material 3 Scaffold with top bar, snackbar host and floating button
 * slots. The top-level and child variants only choose the navigation icon (a menu button that
 * opens the drawer, or a back arrow that goes through the activity's back dispatcher) and forward
 * everything else to a base scaffold. The search variants swap the top bar for an always-expanded
 * search bar while the caller's search flag is true. Search mode and search text are owned by the
 * caller: these composables only render them and report changes through callbacks. Each base
 * scaffold registers its screen with AppNavigator, starts and stops the drawer view model with the
 * lifecycle, and reports drawer open and close through onDrawerStateChanged.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.drawer.AppDrawer
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.multifab.MultiFabState
import org.valnoria.areabook.core.ui.theme.AppTheme

/**
 * Base drawer scaffold: the other non-search scaffolds delegate here. Top bar precedence is
 * customTopBar, then a TopAppBar whose title comes from titleResId, then title. Back handling is
 * either the caller's backHandler or a default that only closes an open drawer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppDrawerScaffold(
    viewModel: ViewModel,
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    screenContent: @Composable () -> Unit,
    navigationIcon: (@Composable (drawerState: DrawerState, coroutineScope: CoroutineScope, scrollBehavior: TopAppBarScrollBehavior) -> Unit)?,
    titleResId: Int? = null,
    title: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    customTopBar: (@Composable (drawerState: DrawerState, coroutineScope: CoroutineScope) -> Unit)? = null,
    fab: (@Composable (multiFabState: MutableState<MultiFabState>) -> Unit)? = null,
    snackbarHost: (@Composable (snackbarHostState: SnackbarHostState) -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    backHandler: (@Composable (drawerState: DrawerState, coroutineScope: CoroutineScope) -> Unit)? = null,
    onDrawerMenuStateChanged: ((Boolean) -> Unit)?
) {
    // Runs on every ON_START, so returning to this screen marks it current in AppNavigator again;
    // onStopOrDispose fires on stop, on leaving composition or when drawerViewModel changes,
    // keeping each onViewStarted paired with one onViewStopped.
    LifecycleStartEffect(drawerViewModel) {
        AppNavigator.navigator.updateCurrentNavigationScreen(screen)
        drawerViewModel.onViewStarted()
        onStopOrDispose { drawerViewModel.onViewStopped() }
    }

    // Saved with rememberSaveable so the FAB's expanded or collapsed state survives configuration
    // changes; the fab slot receives the MutableState itself, so it can both read and change it.
    val multiFabState = rememberSaveable { mutableStateOf(MultiFabState.COLLAPSED) }

    // confirmStateChange sees every proposed drawer value; onDrawerStateChanged never vetoes, so
    // it only mirrors the change to onDrawerMenuStateChanged.
    val drawerState = rememberDrawerState(
        initialValue = DrawerValue.Closed,
        confirmStateChange = { drawerValue -> onDrawerStateChanged(drawerValue, onDrawerMenuStateChanged) }
    )
    // Drawer open and close are suspend animations, so they need this composition-bound scope,
    // which is cancelled when the scaffold leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Pinned behaviour keeps the bar in place; its nestedScrollConnection is attached to the
    // Scaffold below so content scrolling reaches the bar, and the same behaviour is handed to
    // navigationIcon.
    val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // One host state per scaffold, remembered across recompositions so queued snackbars are not
    // lost; it feeds either the caller's host or the default SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }

    // A custom backHandler replaces the default entirely, so it has to close the drawer itself if
    // that is still wanted.
    if (backHandler != null) {
        backHandler(drawerState, coroutineScope)
    } else {
        // Enabled only while the drawer is open; with the drawer closed, back presses fall through
        // to the dispatcher's other callbacks, such as navigation back.
        BackHandler(drawerState.isOpen) {
            coroutineScope.launch { drawerState.close() }
        }
    }

    AppTheme {
        // The drawer content gets the same drawerState and scope, so it can drive this very
        // drawer. With drawerGesturesEnabled false, swiping no longer opens or closes it, but
        // drawerState.open() from the menu icon still does.
        ModalNavigationDrawer(
            drawerContent = { AppDrawer(drawerViewModel, screen, drawerState, coroutineScope) },
            drawerState = drawerState,
            gesturesEnabled = drawerGesturesEnabled,
        ) {
            Scaffold(
                modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
                topBar = {
                    if (customTopBar != null) {
                        // When customTopBar is given, title, titleResId, actions and
                        // navigationIcon are all ignored.
                        customTopBar(drawerState, coroutineScope)
                    } else {
                        // titleResId wins over title; with both null the bar shows an empty title.
                        TopAppBar(
                            title = {
                                if (titleResId != null) Text(stringResource(titleResId)) else title?.invoke()
                            },
                            actions = { actions?.invoke() },
                            navigationIcon = { navigationIcon?.invoke(drawerState, coroutineScope, topAppBarScrollBehavior) },
                            scrollBehavior = topAppBarScrollBehavior,
                        )
                    }
                },
                snackbarHost = {
                    if (snackbarHost != null) snackbarHost(snackbarHostState) else SnackbarHost(snackbarHostState)
                },
                floatingActionButton = { fab?.invoke(multiFabState) },
            ) { innerPadding ->
                Box(Modifier.padding(innerPadding)) {
                    // Wrapped in a Box padded by innerPadding so content starts below the top bar
                    // instead of under it.
                    screenContent()
                }
            }
        }
    }

    // Only AppViewModel instances get their actions handled; any other ViewModel renders the
    // scaffold with no action handling.
    when (viewModel) {
        is AppViewModel -> HandleViewModelActions(viewModel)
        else -> {}
    }
}

/**
 * Top-level variant: fixes the navigation icon to a menu button that opens the drawer. It takes no
 * snackbarHost, so the base scaffold's default SnackbarHost is used.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopLevelDrawerScaffold(
    viewModel: AppViewModel,
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    screenContent: @Composable () -> Unit,
    titleResId: Int? = null,
    title: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    customTopBar: (@Composable (drawerState: DrawerState, coroutineScope: CoroutineScope) -> Unit)? = null,
    fab: (@Composable (multiFabState: MutableState<MultiFabState>) -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    backHandler: (@Composable (drawerState: DrawerState, coroutineScope: CoroutineScope) -> Unit)? = null,
    onDrawerMenuStateChanged: ((Boolean) -> Unit)? = null
) =
    AppDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = screen,
        screenContent = screenContent,
        // Top level screens open the drawer from the navigation icon
        navigationIcon = { drawerState, coroutineScope, _ ->
            IconButton(onClick = { coroutineScope.launch { drawerState.open() } }) {
                Icon(Icons.Default.Menu, contentDescription = null)
            }
        },
        titleResId = titleResId,
        title = title,
        actions = actions,
        customTopBar = customTopBar,
        fab = fab,
        drawerGesturesEnabled = drawerGesturesEnabled,
        backHandler = backHandler,
        onDrawerMenuStateChanged = onDrawerMenuStateChanged
    )

/**
 * Child variant: fixes the navigation icon to a back arrow and forwards every other argument
 * unchanged to AppDrawerScaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppChildDrawerScaffold(
    viewModel: AppViewModel,
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    screenContent: @Composable () -> Unit,
    titleResId: Int? = null,
    title: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    customTopBar: (@Composable (drawerState: DrawerState, coroutineScope: CoroutineScope) -> Unit)? = null,
    fab: (@Composable (multiFabState: MutableState<MultiFabState>) -> Unit)? = null,
    snackbarHost: (@Composable (snackbarHostState: SnackbarHostState) -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    backHandler: (@Composable (drawerState: DrawerState, coroutineScope: CoroutineScope) -> Unit)? = null,
    onDrawerMenuStateChanged: ((Boolean) -> Unit)? = null
) {
    // Null when no owner is provided, and then the back arrow does nothing. Otherwise
    // onBackPressed runs the enabled callbacks, so with the drawer open the scaffold's BackHandler
    // closes it before any navigation back.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    AppDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = screen,
        screenContent = screenContent,
        // Child screens navigate back from the navigation icon
        navigationIcon = { _, _, _ ->
            IconButton(onClick = { onBackPressedDispatcher?.onBackPressed() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        titleResId = titleResId,
        title = title,
        actions = actions,
        customTopBar = customTopBar,
        fab = fab,
        snackbarHost = snackbarHost,
        drawerGesturesEnabled = drawerGesturesEnabled,
        backHandler = backHandler,
        onDrawerMenuStateChanged = onDrawerMenuStateChanged
    )
}

/**
 * Search version of the base scaffold. It has no customTopBar: searchMode alone picks between
 * SearchTopAppBar and a TopAppBar titled from titleResId. The lifecycle, drawer, back handling and
 * view-model steps match AppDrawerScaffold, so changes to one usually belong in both.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppDrawerSearchScaffold(
    viewModel: ViewModel,
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    screenContent: @Composable () -> Unit,
    navigationIcon: (@Composable (drawerState: DrawerState, coroutineScope: CoroutineScope, scrollBehavior: TopAppBarScrollBehavior) -> Unit)?,
    searchMode: Boolean,
    onSearchModeChanged: (Boolean) -> Unit,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onClearText: () -> Unit,
    searchContent: @Composable () -> Unit,
    searchPlaceholderText: String,
    titleResId: Int,
    toolbarActions: @Composable () -> Unit,
    fab: (@Composable (multiFabState: MutableState<MultiFabState>) -> Unit)? = null,
    snackbarHost: (@Composable (snackbarHostState: SnackbarHostState) -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    backHandler: (@Composable (drawerState: DrawerState, coroutineScope: CoroutineScope) -> Unit)? = null,
    onDrawerMenuStateChanged: ((Boolean) -> Unit)?
) {
    // Same pairing as the base scaffold: marks the screen current and starts the drawer view model
    // on each start, and stops it on stop or dispose.
    LifecycleStartEffect(drawerViewModel) {
        AppNavigator.navigator.updateCurrentNavigationScreen(screen)
        drawerViewModel.onViewStarted()
        onStopOrDispose { drawerViewModel.onViewStopped() }
    }

    val multiFabState = rememberSaveable { mutableStateOf(MultiFabState.COLLAPSED) }

    // Drawer changes are always accepted and reported through onDrawerStateChanged, as in the base
    // scaffold.
    val drawerState = rememberDrawerState(
        initialValue = DrawerValue.Closed,
        confirmStateChange = { drawerValue -> onDrawerStateChanged(drawerValue, onDrawerMenuStateChanged) }
    )
    val coroutineScope = rememberCoroutineScope()

    val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    val snackbarHostState = remember { SnackbarHostState() }

    // As in the base scaffold, a custom backHandler takes over from the drawer-closing default.
    if (backHandler != null) {
        backHandler(drawerState, coroutineScope)
    } else {
        BackHandler(drawerState.isOpen) {
            coroutineScope.launch { drawerState.close() }
        }
    }

    AppTheme {
        ModalNavigationDrawer(
            drawerContent = { AppDrawer(drawerViewModel, screen, drawerState, coroutineScope) },
            drawerState = drawerState,
            gesturesEnabled = drawerGesturesEnabled,
        ) {
            Scaffold(
                modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
                topBar = {
                    if (searchMode) {
                        // The search bar replaces the whole top bar, navigation icon included; its
                        // own back arrow leaves search mode through onSearchModeChanged(false).
                        SearchTopAppBar(
                            onSearchModeChanged = onSearchModeChanged,
                            searchText = searchText,
                            onSearchTextChanged = onSearchTextChanged,
                            onClearText = onClearText,
                            searchContent = searchContent,
                            searchPlaceholderText = searchPlaceholderText
                        )
                    } else {
                        // Title comes only from the resource id here, and toolbarActions is always
                        // composed.
                        TopAppBar(
                            title = { Text(stringResource(titleResId)) },
                            actions = { toolbarActions() },
                            navigationIcon = { navigationIcon?.invoke(drawerState, coroutineScope, topAppBarScrollBehavior) },
                            scrollBehavior = topAppBarScrollBehavior,
                        )
                    }
                },
                snackbarHost = {
                    if (snackbarHost != null) snackbarHost(snackbarHostState) else SnackbarHost(snackbarHostState)
                },
                floatingActionButton = { fab?.invoke(multiFabState) },
            ) { innerPadding ->
                Box(Modifier.padding(innerPadding)) {
                    screenContent()
                }
            }
        }
    }

    when (viewModel) {
        is AppViewModel -> HandleViewModelActions(viewModel)
        else -> {}
    }
}

/**
 * Child search variant: adds a back-arrow navigation icon and turns the list of menu items into
 * toolbar actions, with a search button always placed first. An empty list leaves only the search
 * button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppChildDrawerSearchScaffold(
    viewModel: AppViewModel,
    drawerViewModel: DrawerViewModel,
    screen: NavigationScreen,
    screenContent: @Composable () -> Unit,
    isSearchMode: Boolean,
    onSearchModeChanged: (Boolean) -> Unit,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onClearText: () -> Unit,
    searchContent: @Composable () -> Unit,
    searchPlaceholderText: String,
    titleResId: Int,
    toolbarActions: List<ToolbarMenuItem> = listOf(),
    fab: (@Composable (multiFabState: MutableState<MultiFabState>) -> Unit)? = null,
    snackbarHost: (@Composable (snackbarHostState: SnackbarHostState) -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    backHandler: (@Composable (drawerState: DrawerState, coroutineScope: CoroutineScope) -> Unit)? = null,
    onDrawerMenuStateChanged: ((Boolean) -> Unit)? = null
) {
    // Read here, outside the icon lambda, so the back arrow's click handler can capture it; if it
    // is null the arrow does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    AppDrawerSearchScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = screen,
        screenContent = screenContent,
        // Child screens navigate back from the navigation icon
        navigationIcon = { _, _, _ ->
            IconButton(onClick = { onBackPressedDispatcher?.onBackPressed() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        searchMode = isSearchMode,
        onSearchModeChanged = onSearchModeChanged,
        searchText = searchText,
        onSearchTextChanged = onSearchTextChanged,
        onClearText = onClearText,
        searchContent = searchContent,
        searchPlaceholderText = searchPlaceholderText,
        titleResId = titleResId,
        toolbarActions = {
            IconButton(onClick = { onSearchModeChanged(true) }) {
                // The search button only calls onSearchModeChanged(true); the caller has to flip
                // isSearchMode for the search bar to appear.
                Icon(Icons.Default.Search, contentDescription = null)
            }
            ToolbarMenuItems(toolbarActions)
        },
        fab = fab,
        snackbarHost = snackbarHost,
        drawerGesturesEnabled = drawerGesturesEnabled,
        backHandler = backHandler,
        onDrawerMenuStateChanged = onDrawerMenuStateChanged
    )
}

/**
 * Keeps the SearchBar permanently expanded and renders searchContent below the input field. Both
 * the field's back arrow and onExpandedChange go to onSearchModeChanged, so collapsing the bar is
 * a request to the caller to leave search mode. Surface-coloured container and divider with zero
 * tonal and shadow elevation let the bar blend with the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchTopAppBar(
    onSearchModeChanged: (Boolean) -> Unit,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
    onClearText: () -> Unit,
    searchContent: @Composable () -> Unit,
    searchPlaceholderText: String
) {
    SearchBar(
        inputField = {
            SearchBarInputField(
                value = searchText,
                onValueChange = onSearchTextChanged,
                enabled = true,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(searchPlaceholderText) },
                leadingIcon = {
                    IconButton(onClick = { onSearchModeChanged(false) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                trailingIcon = {
                    if (searchText.isNotEmpty()) {
                        // The clear button is composed only while there is text; onClearText is
                        // left to the caller, which must reset searchText.
                        IconButton(onClick = onClearText) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
            )
        },
        expanded = true,
        onExpandedChange = { onSearchModeChanged(it) },
        colors = SearchBarDefaults.colors(
            containerColor = MaterialTheme.colorScheme.surface,
            dividerColor = MaterialTheme.colorScheme.surface
        ),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        // Shown in the expanded area under the input field, for example results for the current
        // searchText.
        searchContent()
    }
}

/**
 * Search input built from BasicTextField with a TextField DecorationBox for the placeholder, icons
 * and colours. Focus follows enabled: it is requested when the field is enabled, and cleared
 * shortly after the field becomes disabled while focused.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBarInputField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors = SearchBarDefaults.inputFieldColors(),
    interactionSource: MutableInteractionSource? = null
) {
    // The caller's interaction source is used if given, so it can observe the field too; otherwise
    // a remembered one keeps focus tracking stable across recompositions.
    val textFieldInteractionSource = interactionSource ?: remember { MutableInteractionSource() }

    // Read during composition so shouldClearFocus below reflects whether the field holds focus at
    // that moment.
    val focused = textFieldInteractionSource.collectIsFocusedAsState().value
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // bodyLarge when enabled, titleLarge when disabled; either way the colour is overridden to
    // onSurface below.
    val textStyle = if (enabled) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.titleLarge

    // sizeIn gives the field at least 360 by 64 dp and caps its width at 720 dp. The semantics
    // onClick lets accessibility services focus the field.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .sizeIn(minWidth = SearchBarMinWidth, minHeight = SearchBarMinHeight, maxWidth = SearchBarMaxWidth)
            .focusRequester(focusRequester)
            .semantics {
                onClick {
                    focusRequester.requestFocus()
                    // Returning true reports the accessibility click as handled.
                    true
                }
            },
        enabled = enabled,
        textStyle = textStyle.copy(color = MaterialTheme.colorScheme.onSurface),
        interactionSource = textFieldInteractionSource,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = textFieldInteractionSource,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
            )
        },
    )

    // A disabled field drops its focus after a short delay; otherwise it takes the focus
    val shouldClearFocus = !enabled && focused
    // Keyed on enabled, so it reruns only when enabled changes, using shouldClearFocus from that
    // composition. Enabled, or disabled and not focused: focus is requested. Disabled while
    // focused: after 100 ms focus is cleared.
    LaunchedEffect(enabled) {
        if (!shouldClearFocus) {
            focusRequester.requestFocus()
        } else {
            delay(100)
            focusManager.clearFocus()
        }
    }
}

// Always accepts the drawer change and reports whether the drawer is now open
private fun onDrawerStateChanged(drawerValue: DrawerValue, onDrawerMenuStateChanged: ((Boolean) -> Unit)?): Boolean {
    // Example: swiping the drawer open proposes DrawerValue.Open, so the callback gets true;
    // closing it proposes Closed and the callback gets false. A null callback is skipped.
    onDrawerMenuStateChanged?.invoke(DrawerValue.Open == drawerValue)
    return true
}

/**
 * Lower and upper width bounds applied by sizeIn in SearchBarInputField.
 */
private val SearchBarMinWidth = 360.dp
private val SearchBarMaxWidth = 720.dp

/**
 * Minimum height of the search input field, also applied through sizeIn.
 */
private val SearchBarMinHeight = 64.dp
