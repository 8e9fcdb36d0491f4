/*
 * Writes an EventReportStatus's status and three label strings into a Bundle that also wraps the
 * parent view state, then reads them back. StateSaver uses it from the view's onSaveInstanceState
 * and onRestoreInstanceState.
 */
package org.valnoria.areabook.view.events

import android.os.Bundle
import android.os.Parcelable

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import org.valnoria.areabook.data.entities.EventStatus

// StateSaver finds this class by the name "<view class>$$StateSaver"
open class `EventReportStatus$$StateSaver`<T : EventReportStatus> : Injector.View<T>() {

    override fun save(target: T, parcelable: Parcelable?): Parcelable {
        val bundle: Bundle = HELPER.putParent(parcelable)
        HELPER.putString(bundle, "HappenedString", target.happenedString)
        HELPER.putString(bundle, "MissedString", target.missedString)
        HELPER.putSerializable(bundle, "Status", target.status)
        HELPER.putString(bundle, "UnreportedString", target.unreportedString)
        return bundle
    }

    /**
     * The keys must match those written in save, and the cast expects the Bundle that save
     * produced. The method returns the wrapped parent state for the superclass. Assigning status
     * here runs its setter, which redraws the view.
     */
    override fun restore(target: T, parcelable: Parcelable?): Parcelable? {
        val bundle = parcelable as Bundle
        target.happenedString = HELPER.getString(bundle, "HappenedString")
        target.missedString = HELPER.getString(bundle, "MissedString")
        target.status = HELPER.getSerializable(bundle, "Status") as EventStatus
        target.unreportedString = HELPER.getString(bundle, "UnreportedString")
        return HELPER.getParent(bundle)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.events.EventReportStatus\$\$StateSaver", BUNDLERS)
    }
}
