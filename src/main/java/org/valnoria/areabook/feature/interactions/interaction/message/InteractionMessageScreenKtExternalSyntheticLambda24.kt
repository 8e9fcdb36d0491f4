/*
 * One class serves two call sites: the first constructor packs interaction message list item
 * arguments with $r8$classId 0, the second packs weekly planning people list arguments with id 1.
 * Loosely typed fields let the same slots hold either set, and invoke casts each slot back for the
 * chosen target.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.`$r8$lambda$OXb5I_9vCRn1Nzs_BtCz1rx_NLM`

/**
 * Shared by the interaction message list item and the weekly planning people list;
 * the constructor used sets the class id.
 */
class InteractionMessageScreenKtExternalSyntheticLambda24 : (Any?, Any?) -> Any? {
    /**
     * Always 0 or 1, since the two constructors are its only writers.
     */
    val `$r8$classId`: Int
    /**
     * Holds an InteractionListType for id 0 or a WeeklyPlanningPeopleListViewModel for id 1; f$1
     * holds an Interaction or a PersonItemViewModel.
     */
    val `f$0`: Any?
    val `f$1`: Any?
    val `f$2`: Boolean
    val `f$3`: Boolean
    val `f$4`: Function0<*>
    /**
     * For id 0, f$5 to f$7 are TranscriptMessage callbacks; for id 1 they are a List, a
     * PersonFilterSettings and a WeeklyPlanningPeopleListCategoryType.
     */
    val `f$5`: Any?
    val `f$6`: Any?
    val `f$7`: Any?
    val `f$8`: Function<*>
    /**
     * f$9 is a TranscriptMessage callback or a nullable Long, and f$8 is typed Function<*> so it
     * can hold a one-argument callback or a Function3.
     */
    val `f$9`: Any?
    val `f$10`: Function2<*, *, *>
    val `f$11`: Int
    val `f$12`: Int

    /**
     * Stores each argument in the slot of the same number.
     */
    constructor(
        `f$0`: InteractionListType,
        `f$1`: Interaction,
        `f$2`: Boolean,
        `f$3`: Boolean,
        `f$4`: () -> Unit,
        `f$5`: (TranscriptMessage) -> Unit,
        `f$6`: (TranscriptMessage) -> Unit,
        `f$7`: (TranscriptMessage) -> Unit,
        `f$8`: (TranscriptMessage) -> Unit,
        `f$9`: (TranscriptMessage) -> Unit,
        `f$10`: (Int, TranscriptMessage) -> Unit,
        `f$11`: Int,
        `f$12`: Int,
    ) {
        this.`$r8$classId` = 0
        this.`f$0` = `f$0`
        this.`f$1` = `f$1`
        this.`f$2` = `f$2`
        this.`f$3` = `f$3`
        this.`f$4` = `f$4`
        this.`f$5` = `f$5`
        this.`f$6` = `f$6`
        this.`f$7` = `f$7`
        this.`f$8` = `f$8`
        this.`f$9` = `f$9`
        this.`f$10` = `f$10`
        this.`f$11` = `f$11`
        this.`f$12` = `f$12`
    }

    constructor(
        `f$0`: WeeklyPlanningPeopleListViewModel,
        `f$1`: PersonItemViewModel,
        `f$5`: List<*>,
        `f$6`: PersonFilterSettings,
        `f$2`: Boolean,
        `f$7`: WeeklyPlanningPeopleListCategoryType,
        `f$3`: Boolean,
        `f$10`: Function2<*, *, *>,
        `f$8`: Function3<*, *, *, *>,
        `f$4`: Function0<*>,
        `f$9`: Long?,
        `f$11`: Int,
        `f$12`: Int,
    ) {
        // Parameters arrive as f$0, f$1, f$5, f$6, f$2, f$7, f$3, f$10, f$8, f$4, f$9, and the id
        // 1 branch of invoke reads the slots in this same order, so a change here must be mirrored
        // there.
        this.`$r8$classId` = 1
        this.`f$0` = `f$0`
        this.`f$1` = `f$1`
        this.`f$5` = `f$5`
        this.`f$6` = `f$6`
        this.`f$2` = `f$2`
        this.`f$7` = `f$7`
        this.`f$3` = `f$3`
        this.`f$10` = `f$10`
        this.`f$8` = `f$8`
        this.`f$4` = `f$4`
        this.`f$9` = `f$9`
        this.`f$11` = `f$11`
        this.`f$12` = `f$12`
    }

    /**
     * A cast to a function type checks only the number of parameters at runtime, so a wrongly
     * typed callback fails only when the target calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This cast runs before the id is checked and applies to both layouts.
        val composer = p1 as Composer
        return when (`$r8$classId`) {
            0 -> `$r8$lambda$cOF2lBGKzEtIL0m0X4CFZFYCkWY`(
                `f$0` as InteractionListType,
                `f$1` as Interaction,
                `f$2`,
                `f$3`,
                `f$4` as () -> Unit,
                `f$5` as (TranscriptMessage) -> Unit,
                `f$6` as (TranscriptMessage) -> Unit,
                `f$7` as (TranscriptMessage) -> Unit,
                `f$8` as (TranscriptMessage) -> Unit,
                `f$9` as (TranscriptMessage) -> Unit,
                `f$10` as (Int, TranscriptMessage) -> Unit,
                `f$11`,
                `f$12`,
                composer,
                p2 as Int
            )
            else -> `$r8$lambda$OXb5I_9vCRn1Nzs_BtCz1rx_NLM`(
                `f$0` as WeeklyPlanningPeopleListViewModel,
                `f$1` as PersonItemViewModel,
                `f$5` as List<*>,
                `f$6` as PersonFilterSettings,
                `f$2`,
                `f$7` as WeeklyPlanningPeopleListCategoryType,
                `f$3`,
                `f$10`,
                `f$8` as Function3<*, *, *, *>,
                `f$4`,
                `f$9` as Long?,
                `f$11`,
                `f$12`,
                composer,
                p2 as Int
            )
        }
    }
}
