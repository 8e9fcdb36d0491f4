/*
 * Packs one of four callbacks, from the map, login, interaction and weekly planning screens, into
 * a single one-argument function object. The private constructor stores a boolean and three
 * untyped slots. The public constructors fill those slots and set classId, and invoke casts the
 * slots back and forwards the argument. What each slot holds depends on classId, so the values a
 * caller passes must match the branch that classId selects.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.feature.authentication.login.LoginViewModel
import org.valnoria.areabook.feature.authentication.login.onLoginKeyboardAction
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.message.onInteractionMessageChange
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.keyIndicatorGoalListContent

// classId selects which of the shared lambda bodies runs
class ViewModelFlagLambda private constructor(
    private val classId: Int,
    private val flag: Boolean,
    private val primary: Any?,
    private val secondary: Any?,
    private val extra: Any?,
) : Function1<Any?, Any?> {

    /**
     * Always uses classId 3. The map goes in primary, the model in secondary and the summary in
     * extra, which matches the casts in the else branch.
     */
    constructor(
        model: WeeklyPlanningKeyIndicatorGoalViewModel,
        keyIndicatorAdded: Boolean,
        keyIndicatorSummary: KeyIndicatorSummary,
        interactionsByTypeMap: Map<*, *>,
    ) : this(
        classId = 3,
        flag = keyIndicatorAdded,
        primary = interactionsByTypeMap,
        secondary = model,
        extra = keyIndicatorSummary,
    )

    /**
     * The caller supplies classId. primary must be the MapViewModel, LoginViewModel or
     * InteractionViewModel that classId 0, 1 or 2 expects, and secondary and extra must match that
     * branch's casts.
     */
    constructor(
        shouldClearKeyboardInput: Boolean,
        model: AppViewModel,
        inputString: Any?,
        state: Any?,
        classId: Int,
    ) : this(
        classId = classId,
        flag = shouldClearKeyboardInput,
        primary = model,
        secondary = inputString,
        extra = state,
    )

    /**
     * The argument's expected type also depends on classId: Unit for 0, KeyboardActionScope for 1,
     * String for 2 and LazyListScope otherwise. A mismatched class throws ClassCastException, but
     * generic type arguments are not checked.
     */
    override fun invoke(argument: Any?): Any? {
        return when (classId) {
            // For classId 0, secondary is the selected place id, which may be null, and extra
            // holds the default coordinates.
            0 -> {
                MapViewModel.onSelectedPlaceUpdate(
                    shouldImmediatelyExit = flag,
                    model = primary as MapViewModel,
                    selectedPlaceId = secondary as Long?,
                    defaultCoordinates = extra as LatLong,
                    it = argument as Unit,
                )
            }
            // For classId 1, secondary holds the input text state and extra a boolean state, and
            // both are passed with the keyboard scope.
            1 -> {
                onLoginKeyboardAction(
                    shouldClearKeyboardInput = flag,
                    model = primary as LoginViewModel,
                    inputString = secondary as MutableState<String?>,
                    state = extra as MutableState<Boolean>,
                    scope = argument as KeyboardActionScope,
                )
            }
            // For classId 2, secondary is a mutable reference to the focused person key and extra
            // is the selected key state. The argument is the new message text.
            2 -> {
                onInteractionMessageChange(
                    shouldClearKeyboardInput = flag,
                    model = primary as InteractionViewModel,
                    focusedPersonKey = secondary as Ref.ObjectRef<String?>,
                    selectedKey = extra as MutableState<String?>,
                    it = argument as String,
                )
            }
            else -> {
                // Any classId outside 0 to 2 lands here. The slots are read as the first
                // constructor stored them, with flag passed as keyIndicatorAdded.
                keyIndicatorGoalListContent(
                    interactionsByTypeMap = primary as Map<*, *>,
                    model = secondary as WeeklyPlanningKeyIndicatorGoalViewModel,
                    keyIndicatorAdded = flag,
                    keyIndicatorSummary = extra as KeyIndicatorSummary,
                    scope = argument as LazyListScope,
                )
            }
        }
    }

}
