/*
 * Bundles three restartable calls behind one Function2; each constructor fixes classId and fills
 * the int, flag, modifier and object fields that the matching call reads. Case 0 runs KeypadKey
 * and returns Unit. Cases 1 and 2 forward the composer and the incoming changed value to restart
 * functions and return their results.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.filter.toolbar.QuickFiltersToolbarKt
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewKt
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel

class PinScreenLambda14 : Function2<Composer?, Int, Any?> {
    val classId: Int
    val i: Int
    val lambda: Any?
    val modifier: Modifier?
    val enabled: Boolean
    val i2: Int

    /**
     * Fixes classId 0. i is the first KeypadKey argument, and i1 becomes i2, the base for its
     * flags.
     */
    constructor(i: Int, lambda: PinUiModelUseCaseLambda0?, modifier: Modifier?, enabled: Boolean, i1: Int) {
        classId = 0
        this.i = i
        this.lambda = lambda
        this.modifier = modifier
        this.enabled = enabled
        i2 = i1
    }

    /**
     * The last two constructors differ only in whether the view model or the Boolean comes first.
     * Overload resolution on that order picks classId 2 or 1.
     */
    constructor(model: PersonContactInfoViewModel?, enabled: Boolean, modifier: Modifier?, i: Int, i1: Int) {
        classId = 2
        lambda = model
        this.enabled = enabled
        this.modifier = modifier
        this.i = i
        i2 = i1
    }

    constructor(enabled: Boolean, model: QuickFilterViewModel?, modifier: Modifier?, i: Int, i1: Int) {
        classId = 1
        this.enabled = enabled
        lambda = model
        this.modifier = modifier
        this.i = i
        i2 = i1
    }

    // classId selects which captured lambda body runs
    override fun invoke(composer: Composer?, changed: Int): Any? {
        return when (classId) {
            0 -> {
                // The lowest bit of i2 is forced on before updateChangedFlags, so i2 = 4 gives 5.
                // The flags derive from i2 alone, not from changed.
                KeypadKey(
                    i,
                    lambda as PinUiModelUseCaseLambda0?,
                    modifier,
                    enabled,
                    composer,
                    AnchoredGroupPath.updateChangedFlags(i2 or 1)
                )
                Unit
            }

            1 -> {
                // Unlike case 0, i and i2 pass through unchanged alongside the caller's changed
                // value.
                QuickFiltersToolbarKt.restartQuickFiltersToolbar(
                    enabled,
                    lambda as QuickFilterViewModel?,
                    modifier,
                    i,
                    i2,
                    composer,
                    changed
                )
            }

            else -> {
                PersonContactInfoViewKt.restartPersonContactInfoView(
                    lambda as PersonContactInfoViewModel?,
                    enabled,
                    modifier,
                    i,
                    i2,
                    composer,
                    changed
                )
            }
        }
    }
}
