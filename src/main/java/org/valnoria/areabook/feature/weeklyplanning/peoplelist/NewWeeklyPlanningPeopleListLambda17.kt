/*
 * Holds every argument of a people list composable so that a restart can call the composable again
 * with the same inputs. The constructor fixes the view model, the person item view model, the
 * list, the filter settings, both flags, the category type, both content slots and the changed and
 * defaults bitmasks. invoke adds only the composer and the new flags int. Each branch passes all
 * thirteen values in the same order, so a new parameter has to be added to the constructor and to
 * every restart call alike.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType

// Restart lambda that recomposes the people list; classId picks the restart path.
class NewWeeklyPlanningPeopleListLambda17(
    val viewModel: WeeklyPlanningPeopleListViewModel,
    val personItemViewModel: PersonItemViewModel,
    val list: List<*>,
    val filterSettings: PersonFilterSettings,
    val primaryFlag: Boolean,
    val categoryType: WeeklyPlanningPeopleListCategoryType,
    val secondaryFlag: Boolean,
    val topContent: Function2<*, *, *>,
    val itemContent: Function3<*, *, *, *>,
    val changed: Int,
    val defaults: Int,
    val classId: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerObject: Any?, flagsObject: Any?): Any? {
        // classId picks the target: 0 is the screen, 1 the content, 2 the header and 3 the items.
        // Any other value goes to the footer, so an id such as 7 also restarts the footer.
        return when (classId) {
            0 -> {
                // These casts throw ClassCastException unless the caller passes a Composer and a
                // boxed Int.
                val composer = composerObject as Composer
                val intValue = flagsObject as Int
                restartPeopleListScreen(
                    viewModel, personItemViewModel, list, filterSettings, primaryFlag, categoryType,
                    secondaryFlag, topContent, itemContent, changed, defaults, composer, intValue,
                )
            }
            1 -> {
                val composer = composerObject as Composer
                val intValue = flagsObject as Int
                restartPeopleListContent(
                    viewModel, personItemViewModel, list, filterSettings, primaryFlag, categoryType,
                    secondaryFlag, topContent, itemContent, changed, defaults, composer, intValue,
                )
            }
            2 -> {
                val composer = composerObject as Composer
                val intValue = flagsObject as Int
                restartPeopleListHeader(
                    viewModel, personItemViewModel, list, filterSettings, primaryFlag, categoryType,
                    secondaryFlag, topContent, itemContent, changed, defaults, composer, intValue,
                )
            }
            3 -> {
                val composer = composerObject as Composer
                val intValue = flagsObject as Int
                restartPeopleListItems(
                    viewModel, personItemViewModel, list, filterSettings, primaryFlag, categoryType,
                    secondaryFlag, topContent, itemContent, changed, defaults, composer, intValue,
                )
            }
            else -> {
                val composer = composerObject as Composer
                val intValue = flagsObject as Int
                restartPeopleListFooter(
                    viewModel, personItemViewModel, list, filterSettings, primaryFlag, categoryType,
                    secondaryFlag, topContent, itemContent, changed, defaults, composer, intValue,
                )
            }
        }
    }
}
