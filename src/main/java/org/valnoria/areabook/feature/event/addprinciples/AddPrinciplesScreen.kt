/*
 * Builds the screen for choosing which principles were taught to the people of an event, rendered
 * entirely from state flows exposed by AddPrinciplesViewModel and forwarding every tap back to it.
 * ScreenContent stacks dialogs, the back handler, at most one bottom sheet, and a scrolling column
 * of person chips, lesson sections and custom principles. Which bottom sheet appears depends on
 * which view-model flows are set, and all sheets share one sheet state whose changes the view
 * model can veto. Each composable collects its own flows, so it recomposes independently when that
 * data changes.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.principle.PrincipleLessonInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.PrincipleReportPeopleInfo
import androidx.compose.material3.Checkbox
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.CirclePercentProgress
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.feature.event.R
import org.valnoria.areabook.feature.event.addprinciples.bottomsheet.CustomPrincipleBottomSheet
import org.valnoria.areabook.feature.event.addprinciples.bottomsheet.LessonPrinciplesBottomSheet
import org.valnoria.areabook.feature.event.addprinciples.bottomsheet.PersonPrincipleBottomSheet

@Composable
fun AddPrinciplesScreen(
    viewModel: AddPrinciplesViewModel
) {
    AppChildScaffold(
        viewModel,
        { ScreenContent(viewModel) },
        NavigationScreen.ADD_PRINCIPLES,
        R.string.add_principles
    )
}

@Composable
private fun ScreenContent(model: AddPrinciplesViewModel) {
    DialogHandler(model)
    // Enabled is fixed to true, so every system back press is intercepted here and goes to
    // model.onBack instead of popping the screen directly.
    BackHandler(true) { model.onBack() }

    // Placed before the column so that any open sheet is composed alongside the list rather than
    // replacing it.
    BottomSheetContent(model)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(state = rememberScrollState(), enabled = true)
    ) {
        PeopleChips(model)
        Lessons(model)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetContent(model: AddPrinciplesViewModel) {
    // Every requested sheet transition, such as a swipe to dismiss, is passed to the view model
    // first; if it returns false, the sheet keeps its current state.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = model::confirmBottomSheetStateChange,
    )
    val keyboardController = LocalSoftwareKeyboardController.current

    val selectedPrincipleLesson by model.selectedPrincipleLessonFlow.collectAsStateWithLifecycle()
    val addingCustomPrinciple by model.addingCustomPrincipleFlow.collectAsStateWithLifecycle()
    val changePrinciple by model.changePrincipleFlow.collectAsStateWithLifecycle()

    // The branches are checked in priority order, so only one sheet is ever shown. For example, if
    // a custom principle is being added while a lesson is also selected, only the custom sheet
    // appears.
    if (addingCustomPrinciple) {
        CustomPrincipleBottomSheet(
            viewModel = model,
            sheetState = sheetState,
        )
    } else if (selectedPrincipleLesson != null) {
        LessonPrinciplesBottomSheet(
            viewModel = model,
            sheetState = sheetState,
        )
    } else if (changePrinciple != null) {
        val persons by model.personsFlow.collectAsStateWithLifecycle()
        val personCheckboxMap by model.personCheckboxMapFlow.collectAsStateWithLifecycle()
        // The delegated state cannot be smart-cast, so it is read into a local; the return is
        // unreachable in practice because the branch condition already checked for non-null.
        val selectedPrinciple = changePrinciple ?: return
        PersonPrincipleBottomSheet(
            changePrinciple = selectedPrinciple,
            people = persons ?: return,
            personCheckboxMap = personCheckboxMap,
            onPersonCheckboxTapped = model::onPersonCheckBoxTapped,
            sheetState = sheetState
        )
    } else {
        // The constant key makes the effect run once each time this no-sheet branch enters
        // composition, which happens whenever a sheet goes away; it waits 100 ms and then hides
        // the soft keyboard.
        LaunchedEffect("closeKeyboard") {
            delay(100)
            keyboardController?.hide()
        }
    }
}

@Composable
private fun PeopleChips(model: AddPrinciplesViewModel) {
    val persons by model.personsFlow.collectAsStateWithLifecycle()
    // Until the people flow emits a non-null list, no chip row is drawn.
    persons?.let {
        PersonChipList(
            persons = it,
            onPersonChipClicked = { person -> model.onPersonChipTapped(person) },
            modifier = Modifier
                .padding(horizontal = sideGutter, vertical = 8.dp),
            maxLines = 2,
        )
    }
}

@Composable
private fun Lessons(model: AddPrinciplesViewModel) {
    val principleLessons by model.principleLessonsForPeopleFlow.collectAsStateWithLifecycle()
    val persons by model.personsFlow.collectAsStateWithLifecycle()
    val lessonsBeforeBaptismMap by model.lessonsBeforeBaptismMapFlow.collectAsStateWithLifecycle()
    val lessonsAfterBaptismMap by model.lessonsAfterBaptismMapFlow.collectAsStateWithLifecycle()

    SectionHeader(title = stringResource(R.string.lessons))

    // Per-person lesson progress is only looked up when exactly one person is loaded. A member
    // reads the after-baptism map and anyone else reads the before-baptism map, both keyed by
    // person id. With zero or several people, or if the map is not yet loaded, this is null.
    val personLessons =
        persons
            ?.takeIf { it.size == 1 }
            ?.let {
                val person = it.first()
                if (person.isMember)
                    lessonsAfterBaptismMap?.get(person.id)
                else
                    lessonsBeforeBaptismMap?.get(person.id)
            }

    principleLessons?.forEachIndexed { index, principleLesson ->
        PrincipleLessonSection(model, principleLesson, personLessons, index)
        // Dividers go only between sections, and an 8 dp spacer goes only after the last one. With
        // three lessons, for example, indices 0 and 1 get a divider and index 2 gets the spacer.
        if (index != principleLessons?.lastIndex) HorizontalDivider(
            modifier = Modifier.padding(horizontal = sideGutter)
        )
        if (index == principleLessons?.lastIndex) Spacer(Modifier.height(8.dp))
    }

    CustomPrinciplesSection(model)
}

@Composable
private fun CustomPrinciplesSection(model: AddPrinciplesViewModel) {
    val persons by model.personsFlow.collectAsStateWithLifecycle()
    val customPrinciples by model.customPrinciplesFlow.collectAsStateWithLifecycle()
    val customPrinciplesCheckboxMap by model.customPrinciplesCheckboxMapFlow.collectAsStateWithLifecycle()

    // Nothing in this section renders until both the people and the checkbox map have loaded.
    val personList = persons ?: return
    val checkboxMap = customPrinciplesCheckboxMap ?: return

    // Custom principles are only offered when every person has full privacy access
    if (personList.any { it.loadedPrivacyLevelWithoutLoadedHousehold != PrivacyLevel.FULL_ABP })
        return

    SectionHeader(
        title = stringResource(R.string.custom_principles),
        actionText = stringResource(R.string.add),
        onActionClick = { model.onAddCustomPrincipleTapped() }
    )

    // The first row gets no top padding and later rows get 4 dp, so adjacent rows are separated by
    // 8 dp in total (bottom plus top), with a divider between them.
    customPrinciples?.forEachIndexed { index, principleLessonInfo ->
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (index == 0) 0.dp else 4.dp, end = sideGutter, bottom = 4.dp)
        ) {
            CustomPrinciplesItemContent(
                checkboxMap,
                principleLessonInfo,
                model,
                personList
            )
        }
        if (index != customPrinciples?.lastIndex) HorizontalDivider(
            modifier = Modifier.padding(horizontal = sideGutter)
        )
        if (index == customPrinciples?.lastIndex) Spacer(Modifier.height(32.dp))
    }
}

/**
 * One custom principle: a checkbox, the principle's name and, per person, who has it selected.
 * The compiled body of this row is the leftover AddPrinciplesScreenKtCustomPrinciplesSection51.
 */
@Composable
private fun CustomPrinciplesItemContent(
    customPrinciplesCheckboxMap: Map<String, Boolean>,
    principle: TeachingItemInfo,
    viewModel: AddPrinciplesViewModel,
    people: List<Person>,
) {
    Row(modifier = Modifier.padding(4.dp), verticalAlignment = Alignment.Top) {
        // A principle with no entry in the checkbox map is shown unchecked.
        val isChecked = customPrinciplesCheckboxMap[principle.id] ?: false
        // The checkbox does not hold its own state. It only reports the tap with the new value,
        // and the box re-renders from the map when the view model updates it.
        Checkbox(
            checked = isChecked,
            onCheckedChange = { viewModel.onCustomPrincipleCheckBoxTapped(principle, it) },
            modifier = Modifier.padding(top = 4.dp),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(principle.name, modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
            // The people list is shown only in per-person mode.
            if (viewModel.perPerson) {
                // This flow is collected only in per-person mode, so the per-person map is not
                // observed otherwise.
                val selectedPrinciplesByPerson by viewModel.selectedCustomPrinciplesPerPersonMapFlow.collectAsStateWithLifecycle()
                // People who already have this principle selected
                val checkedPeople = people.filter { person ->
                    selectedPrinciplesByPerson[person.id]?.any { it.id == principle.id } == true
                }
                PrincipleReportPeopleInfo(
                    checkedPeople,
                    LessonPrinciple(principle.id, principle.name, principle.loadedLesson, principle.isCore, null),
                    viewModel::onChangePrincipleTapped,
                    isChecked,
                )
            }
        }
    }
}

@Composable
private fun PrincipleLessonSection(
    model: AddPrinciplesViewModel,
    principleLesson: PrincipleLesson,
    personLessons: List<PrincipleLessonInfo>?,
    index: Int
) {
    val lessonsCheckboxMap by model.lessonsCheckboxMapFlow.collectAsStateWithLifecycle()
    val selectedLessonPrinciplesMap by model.selectedLessonPrinciplesMapFlow.collectAsStateWithLifecycle()
    // Kept as a State object rather than delegated, so it is handed on as-is and the content reads
    // its value itself.
    val isLessonReporting = model.lessonReportingFlow.collectAsStateWithLifecycle()

    // The selection map is keyed by Int, so the lesson id is converted with toInt before the
    // lookup.
    val lessonPrincipleMaps = selectedLessonPrinciplesMap[principleLesson.id.toInt()]

    // The height state survives recomposition. Whenever this lesson has an entry in the selection
    // map, it is reset to 0 dp before being passed on as the bottom title padding.
    val principleLessonSectionHeight = remember { mutableStateOf(0.dp) }
    if (lessonPrincipleMaps != null) {
        principleLessonSectionHeight.value = 0.dp
    }

    Surface(
        onClick = { model.onPrincipleLessonCardTapped(principleLesson) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (index == 0) 0.dp else 4.dp, bottom = 4.dp),
    ) {
        // The call returns a composable lambda, and the trailing parentheses invoke it inside the
        // Surface.
        PrincipleLessonSectionContent(
            lessonsCheckboxMap = lessonsCheckboxMap,
            principleLesson = principleLesson,
            viewModel = model,
            personLessons = personLessons,
            selectedLessonPrinciples = lessonPrincipleMaps,
            selectedLessonPrinciplesMap = selectedLessonPrinciplesMap,
            bottomTitlePaddingDelegate = principleLessonSectionHeight,
            lessonReportingDelegate = isLessonReporting
        )()
    }
}

@Composable
internal fun PrinciplesSelectedCountLabel(count: Int) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(top = 4.dp, bottom = 8.dp)
    ) {

        // The count is drawn inside a filled 20 dp circle in the primary color, followed by the
        // label text.
        Box(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = CircleShape
                )
                .size(20.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = count.toString(),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.labelMedium
            )
        }
        Text(
            text = stringResource(R.string.principles_selected),
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
internal fun PrinciplePercentTaught(percentTaught: Float) {
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The text size drops to 11 sp for any non-zero value and is 16 sp only at exactly zero.
        // For example, 0f gives 16 sp and 0.25f gives 11 sp, while the first argument is always 40
        // dp.
        CirclePercentProgress(40.dp, percentTaught, (if (percentTaught != 0f) 11 else 16).sp)
    }
}
