/*
 * Writes the presenter's attendee list and selected date into an Android Bundle and reads them
 * back, after the parent saver handles the base presenter's state. Save and restore use the same
 * keys and both call super first, so the two must change together whenever fields are added.
 */
package org.valnoria.areabook.view.sacramentattendance

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper

import java.time.LocalDate

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.edit.`PersonSelectionEditPresenter$$StateSaver`

class `EditSacramentAttendancePresenter$$StateSaver`<T: EditSacramentAttendancePresenter>: `PersonSelectionEditPresenter$$StateSaver`<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.sacramentattendance.EditSacramentAttendancePresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)

        
        HELPER.putSerializable(state, "People", target.people)
        HELPER.putSerializable(state, "SelectedDate", target.selectedDate)
    }

    override fun restore(target: T, state: Bundle) {
        super.restore(target, state)

        
        // These casts assume the bundle came from save above, which wrote an ArrayList and a
        // LocalDate under these keys.
        target.people = HELPER.getSerializable(state, "People") as ArrayList<PersonFullNameAndStatusContainer>    
        target.selectedDate = HELPER.getSerializable(state, "SelectedDate") as LocalDate 

    }

}
