/*
 * Checks how a toggle filter and the stewardship section report their checked and default state on
 * fresh PersonFilterSettings. Moving either one away from its starting value makes isFilterDefault
 * false. The stewardship section is read per owner status and starts with PRIMARY checked and
 * FOLLOWER not.
 */
package org.valnoria.areabook.core.person.filter

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus

/** The rules the people list's quick filter chips read and write. */
@RunWith(RobolectricTestRunner::class)
class QuickFilterRulesTest {

    @Test
    fun toggleChipFlipsOffItsDefaultAndStewardshipStartsWithPrimaryOnly() {
        val settings = PersonFilterSettings()
        val toggle = PersonFilterToggleType.HideDoNotContact

        assertFalse(toggle.isChecked(settings))
        // An unchecked toggle is what the default counts as, so a fresh settings object is default
        // for this filter.
        assertTrue(toggle.isFilterDefault(settings))
        // what QuickFilterViewModel.onQuickFilterToggleChipClicked does
        toggle.setChecked(settings, checked = !toggle.isChecked(settings))
        assertTrue(toggle.isChecked(settings))
        assertFalse(toggle.isFilterDefault(settings))

        val stewardship = PersonFilterSectionType.Stewardship
        assertTrue(stewardship.isChecked(settings, PersonOwnerStatus.PRIMARY))
        assertFalse(stewardship.isChecked(settings, PersonOwnerStatus.FOLLOWER))
        // With only PRIMARY checked, the section counts as its default.
        assertTrue(stewardship.isFilterDefault(settings))
        stewardship.setChecked(settings, PersonOwnerStatus.FOLLOWER, true)
        // PRIMARY is still checked, so adding a second status is enough to leave the default, as
        // well as removing PRIMARY would be.
        assertFalse(stewardship.isFilterDefault(settings))
    }
}
