/*
 * Saves and restores the week fragment's date across a state Bundle by storing it as a
 * Serializable under the key "date". save writes the field and restore casts it back to LocalDate.
 */
package org.valnoria.areabook.view.calendar.week;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.time.LocalDate;

import java.util.HashMap;

public class WeekCalendarWeekFragment$$StateSaver<T extends WeekCalendarWeekFragment> extends Injector.Object<T> {

    /**
     * No custom bundlers are registered, so the helper falls back to its plain Bundle put and get
     * methods.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper(WeekCalendarWeekFragment.class.getName() + "$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putSerializable(state, "date", target.date);
    }

    @Override
    public void restore(T target, Bundle state) {
        // A bundle without "date" yields null here, which then lands in a non-null Kotlin
        // property.
        target.date = (LocalDate) HELPER.getSerializable(state, "date");
    }
}
