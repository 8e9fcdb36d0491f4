/*
 * Serves eight composer-taking targets from one Function2 class, keyed by classId, each reading
 * four captured slots (first, second, third and flag) plus a stored changed int. Constructors
 * place their arguments into these slots in different orders, so each case casts the slots back in
 * the order its target expects. Case 0 and the default compute flags from changed with the low bit
 * set and return Unit. Cases 1 to 6 pass changed and the incoming changedFlags through and return
 * the target's result.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.person.timeline.referraltimelineitems.MediaReferralTimelineItemKt
import org.valnoria.areabook.core.ui.person.MemberPersonItemKt
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.feature.event.addprinciples.SelectablePrincipleItemKt
import org.valnoria.areabook.feature.event.addprinciples.SelectedPrincipleInfo
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.compose.PersonProfileKt
import org.valnoria.areabook.feature.interactions.interaction.response.InteractionResponseScreenKt
import org.valnoria.areabook.feature.map.MapButtonsKt
import org.valnoria.mobile.about.ux.about.AboutScreenKt

class PinScreenLambda15 : Function2<Composer?, Int, Any?> {
    val classId: Int
    val second: Any?
    val third: Any?
    val flag: Boolean
    val first: Any?
    val changed: Int

    /**
     * Always sets classId 6. modifier goes to second, string to third and onClick to first, the
     * order case 6 reads them back in; action becomes changed.
     */
    constructor(action: Int, modifier: Modifier?, string: String?, onClick: Function0<*>?, enabled: Boolean) {
        classId = 6
        second = modifier
        third = string
        flag = enabled
        first = onClick
        changed = action
    }

    /**
     * classId is the last argument, and the Boolean sits third. The Boolean-first constructor
     * below is told apart from this one by that position.
     */
    constructor(o: Any?, o1: Any?, z: Boolean, o2: Any?, i: Int, i1: Int) {
        classId = i1
        first = o
        second = o1
        flag = z
        third = o2
        changed = i
    }

    /**
     * Fixed at classId 3; the slot layout matches the order case 3 reads the slots in.
     */
    constructor(lambda: SelectedPrincipleInfo?, visible: Boolean, principle: Function2<*, *, *>?, remove: Function1<*, *>?, i: Int) {
        classId = 3
        first = lambda
        flag = visible
        second = principle
        third = remove
        changed = i
    }

    /**
     * Like the second constructor, but with the Boolean first and the third slot typed as a
     * function.
     */
    constructor(z: Boolean, o: Any?, o1: Any?, function: Function<*>?, i: Int, i1: Int) {
        classId = i1
        flag = z
        first = o
        second = o1
        third = function
        changed = i
    }

    // classId selects which captured lambda body runs
    override fun invoke(composer: Composer?, changedFlags: Int): Any? {
        return when (classId) {
            0 -> {
                // first is cast to a non-null Function0, so a null first throws. third must be a
                // ComposableLambdaImpl or null.
                KeypadKey(
                    first as Function0<*>,
                    second as Modifier?,
                    flag,
                    third as ComposableLambdaImpl?,
                    composer,
                    AnchoredGroupPath.updateChangedFlags(changed or 1)
                )
                Unit
            }

            1 -> {
                // Cases 1 to 6 hand the raw changed value and the caller's changedFlags to a
                // restart function instead of computing flags here.
                MediaReferralTimelineItemKt.restartMediaReferralTimelineItem(
                    first as ReferralTimelineItem?,
                    second as PersonReferralType?,
                    flag,
                    third as AdCampaignDetails?,
                    changed,
                    composer,
                    changedFlags
                )
            }

            2 -> {
                MemberPersonItemKt.restartMemberPersonItem(
                    first as PersonInfoAndStatusContainer?,
                    second as Int?,
                    flag,
                    third as Function1<*, *>?,
                    changed,
                    composer,
                    changedFlags
                )
            }

            3 -> {
                SelectablePrincipleItemKt.restartSelectablePrincipleItem(
                    first as SelectedPrincipleInfo?,
                    flag,
                    second as Function2<*, *, *>?,
                    third as Function1<*, *>?,
                    changed,
                    composer,
                    changedFlags
                )
            }

            4 -> {
                // flag leads here, followed by the three slots first, second and third, each cast
                // to a nullable Function0.
                PersonProfileKt.restartPersonProfile(
                    flag,
                    first as Function0<*>?,
                    second as Function0<*>?,
                    third as Function0<*>?,
                    changed,
                    composer,
                    changedFlags
                )
            }

            5 -> {
                InteractionResponseScreenKt.restartInteractionResponseScreen(
                    first as Interaction?,
                    second as Interaction?,
                    flag,
                    third as InteractionViewModel?,
                    changed,
                    composer,
                    changedFlags
                )
            }

            6 -> {
                // Reads second and third before first, matching how the first constructor placed
                // modifier, string and onClick.
                MapButtonsKt.restartMapButtons(
                    second as Modifier?,
                    third as String?,
                    flag,
                    first as Function0<*>?,
                    changed,
                    composer,
                    changedFlags
                )
            }

            else -> {
                // Flags are changed with bit 0 set: changed = 0 sends updateChangedFlags(1), and
                // changed = 2 sends updateChangedFlags(3).
                AboutScreenKt.ChurchLogo(
                    flag,
                    first as MutableState<*>?,
                    second as Modifier?,
                    third as Function1<*, *>?,
                    composer,
                    AnchoredGroupPath.updateChangedFlags(changed or 1)
                )
                Unit
            }
        }
    }
}
