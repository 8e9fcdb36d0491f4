/*
 * Composes the row for one custom principle: a padded Row holding a Checkbox and a weighted Column
 * that shows the principle's name. When the view model's perPerson flag is set, the column also
 * lists the people who have this principle selected, using PrincipleReportPeopleInfo. The checkbox
 * state is read from customPrinciplesCheckboxMap by the principle id. Both the checkbox callback
 * and the change-principle reference are kept in the composer's remembered slots, so they are
 * rebuilt only when their inputs change. Each layout node follows the same steps: create it or
 * reuse it, then set its measure policy, its composition locals, its key hash and its modifier.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`BiasAlignment$Vertical`
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.Modifier_jvmKt
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion$SetDensity$1`
import androidx.compose.ui.node.`LayoutNode$Companion$Constructor$1`
import androidx.compose.ui.text.TextStyle
import androidx.tracing.Trace
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KFunction
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.addprinciples.addprinciplesreport.PrincipleReportPeopleInfoKt

// Row for one custom principle: a checkbox, the principle name and, per person, who has it selected.
internal class AddPrinciplesScreenKtCustomPrinciplesSection51(
    @JvmField val customPrinciplesCheckboxMap: Map<String, Boolean>,
    @JvmField val principle: TeachingItemInfo,
    @JvmField val viewModel: AddPrinciplesViewModel,
    @JvmField val people: List<Person>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the caller reports no change to this lambda's
        // inputs. If the composer is also skipping, the existing group is kept as it is and
        // nothing below runs.
        if ((changed and 3) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val verticalAlignment: `BiasAlignment$Vertical` = `Alignment$Companion`.Top
        val modifierCompanion: `Modifier$Companion` = `Modifier$Companion`.`$$INSTANCE`
        // One 4 dp value is used twice: it pads every side of the row and gives the checkbox its
        // top offset.
        val padding = 4f
        val rowModifier: Modifier = OffsetKt.padding_3ABfNKs(modifierCompanion, padding)
        val checkboxMap = customPrinciplesCheckboxMap
        val info = principle
        val model = viewModel
        val personList = people
        val rowPolicy: RowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
        val impl = composer as ComposerImpl
        // The key hash and the composition locals are read before the node is started, so they
        // describe this row's place in the composition.
        val rowKeyHash = impl.compoundKeyHash
        val rowLocals: PersistentCompositionLocalMap = impl.currentCompositionLocalScope()
        val materializedRowModifier: Modifier = Modifier_jvmKt.materializeModifier(composer, rowModifier)
        val nodeConstructor: `LayoutNode$Companion$Constructor$1` = `ComposeUiNode$Companion`.Constructor
        impl.startReusableNode()
        // A new layout node is created only on first insertion; on recomposition the node already
        // in the tree is reused.
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy: `ComposeUiNode$Companion$SetDensity$1` = `ComposeUiNode$Companion`.SetMeasurePolicy
        AnchoredGroupPath.set_impl(composer, rowPolicy, setMeasurePolicy)
        val setCompositionLocals: `ComposeUiNode$Companion$SetDensity$1` =
            `ComposeUiNode$Companion`.SetResolvedCompositionLocals
        AnchoredGroupPath.set_impl(composer, rowLocals, setCompositionLocals)
        val setCompositeKeyHash: `ComposeUiNode$Companion$SetDensity$1` = `ComposeUiNode$Companion`.SetCompositeKeyHash
        // The key hash is written only for a new node or when the remembered hash differs, so an
        // unchanged row gets no redundant update.
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            `Scale$$ExternalSyntheticOutline0`.m(rowKeyHash, impl, rowKeyHash, setCompositeKeyHash)
        }
        val setModifier: `ComposeUiNode$Companion$SetDensity$1` = `ComposeUiNode$Companion`.SetModifier
        AnchoredGroupPath.set_impl(composer, materializedRowModifier, setModifier)
        // An id missing from the map shows as unchecked; with an empty map, every principle starts
        // unchecked.
        val isChecked = checkboxMap[info.id] ?: false
        impl.startReplaceGroup(41314313)
        // The callback is rebuilt only when the view model or the principle instance changes, or
        // when the slot still holds the Empty marker on first composition.
        val checkChanged = impl.changedInstance(model) or impl.changedInstance(info)
        var rememberedCheckedChange = impl.rememberedValue()
        val emptyMarker: NeverEqualPolicy = `Composer$Companion`.Empty
        if (checkChanged || rememberedCheckedChange === emptyMarker) {
            // The new callback captures model and info and is stored in the slot, so later
            // recompositions hand Checkbox the same instance.
            rememberedCheckedChange = `AddPrinciplesViewModel$$ExternalSyntheticLambda0`(model, info)
            impl.updateRememberedValue(rememberedCheckedChange)
        }
        val onCheckedChange = rememberedCheckedChange as Function1<*, *>
        impl.end(false)
        // In mask 13 (binary 1101) only the second bit is clear, so top is the only explicit
        // padding argument and the checkbox gets 4 dp of top padding. Mask 56 (binary 111000) sets
        // the fourth through sixth bits, so the false and null arguments passed in those positions
        // give way to their defaults.
        CheckboxKt.Checkbox(isChecked, onCheckedChange,
            OffsetKt.`padding_qDBjuR0$default`(modifierCompanion, 0f, padding, 0f, 0f, 13), false,
            null, composer, 384, 56)
        if (!(1.0f > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // A weight of 1 with fill set makes the column take all the width left after the checkbox.
        val weightElement = LayoutWeightElement(1.0f, true)
        val columnPolicy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
            `Alignment$Companion`.Start, composer, 0)
        val columnKeyHash = impl.compoundKeyHash
        val columnLocals: PersistentCompositionLocalMap = impl.currentCompositionLocalScope()
        val materializedColumnModifier: Modifier = Modifier_jvmKt.materializeModifier(composer, weightElement)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeConstructor)
        } else {
            impl.useNode()
        }
        AnchoredGroupPath.set_impl(composer, columnPolicy, setMeasurePolicy)
        AnchoredGroupPath.set_impl(composer, columnLocals, setCompositionLocals)
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            `Scale$$ExternalSyntheticOutline0`.m(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
        }
        AnchoredGroupPath.set_impl(composer, materializedColumnModifier, setModifier)
        val name = info.name
        val typographyLocal: StaticProvidableCompositionLocal = TypographyKt.LocalTypography
        // The title style is read from the typography that the current composition provides.
        val titleMedium: TextStyle = (impl.consume(typographyLocal) as Typography).titleMedium
        // Mask 13 again leaves only the top argument explicit, so the name sits 16 dp below the
        // column's top.
        TextKt.Text__4IGK_g(name, OffsetKt.`padding_qDBjuR0$default`(modifierCompanion, 0f, 16f, 0f, 0f, 13), 0L, 0L,
            null, null, 0L, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 48, 0, 65532)
        // This replace group wraps the conditional block, so the slot layout stays consistent
        // whether perPerson is true or false.
        impl.startReplaceGroup(-1825242258)
        if (model.perPerson) {
            // The flow is collected as lifecycle-aware state, so a new per-person selection map
            // recomposes this block.
            val selectedPrinciplesState = Trace.collectAsStateWithLifecycle(
                model.selectedCustomPrinciplesPerPersonMapFlow,
                composer, 0
            )
            // People who already have this principle selected
            val checkedPeople = ArrayList<Person>()
            // The loop keeps each person whose selected list contains an item with this
            // principle's id; a person with no entry in the map is skipped. Example: people A and
            // B, the map {A: [p1, p2]} and this principle p2 give checkedPeople = [A].
            for (person in personList) {
                val personPrinciples = selectedPrinciplesByPerson(selectedPrinciplesState)[person.id]
                var matchingPrinciple: TeachingItemInfo? = null
                if (personPrinciples != null) {
                    for (item in personPrinciples) {
                        if (item.id == info.id) {
                            matchingPrinciple = item
                            break
                        }
                    }
                }
                if (matchingPrinciple != null) {
                    checkedPeople.add(person)
                }
            }
            // The shown principle is rebuilt as a LessonPrinciple from the same id, name, lesson
            // and core flag, with null as the last argument.
            val lessonPrinciple = LessonPrinciple(info.id, info.name, info.loadedLesson, info.isCore, null)
            impl.startReplaceGroup(-1825220738)
            val modelChanged = impl.changedInstance(model)
            var rememberedChangePrinciple = impl.rememberedValue()
            // The bound reference depends only on the view model, so it is recreated only when a
            // different model instance arrives.
            if (modelChanged || rememberedChangePrinciple === emptyMarker) {
                rememberedChangePrinciple = AddPrinciplesScreenKtCustomPrinciplesSectionChangePrincipleRef(model)
                impl.updateRememberedValue(rememberedChangePrinciple)
            }
            val onChangePrinciple = rememberedChangePrinciple as KFunction<*>
            impl.end(false)
            // The row's own checkbox state is passed along, so the people info can follow whether
            // the principle is ticked.
            PrincipleReportPeopleInfoKt.PrincipleReportPeopleInfo(checkedPeople, lessonPrinciple,
                onChangePrinciple as Function1<*, *>, isChecked, composer, 0, 0)
        }
        `NetworkType$EnumUnboxingLocalUtility`.m(impl, false, true, true)
    }

    companion object {
        /**
         * Static entry point that takes the captured model and principle plus the new checked
         * value, and hands all three to the view model's tap handler.
         */
        @JvmStatic
        fun `$r8$lambda$XNL5xnaSB2PAGy9HV2TZbo8CP3w`(
            model: AddPrinciplesViewModel,
            info: TeachingItemInfo,
            z: Boolean,
        ): Unit {
            return onCustomPrincipleChecked(model, info, z)
        }

        private fun onCustomPrincipleChecked(model: AddPrinciplesViewModel, info: TeachingItemInfo, checked: Boolean) {
            model.onCustomPrincipleCheckBoxTapped(info, checked)
        }

        @Suppress("UNCHECKED_CAST")
        private fun selectedPrinciplesByPerson(state: State<*>): Map<String, List<TeachingItemInfo>> {
            return state.value as Map<String, List<TeachingItemInfo>>
        }
    }
}
