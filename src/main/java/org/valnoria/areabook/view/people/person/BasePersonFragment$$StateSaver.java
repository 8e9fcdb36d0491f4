/*
 * Writes a BasePersonFragment's personId into a Bundle on save and sets it back from the same
 * Bundle on restore, through a helper keyed by this class's name.
 */
package org.valnoria.areabook.view.people.person;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class BasePersonFragment$$StateSaver<T extends BasePersonFragment<?>> extends Injector.Object<T> {
    /**
     * Nothing is put into this map here, so personId goes through the helper's plain string path.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper(
            "org.valnoria.areabook.view.people.person.BasePersonFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putString(state, "PersonId", target.getPersonId());
    }

    @Override
    public void restore(T target, Bundle state) {
        // The key must match the one in save, or restore reads an entry that was never written.
        target.setPersonId(HELPER.getString(state, "PersonId"));
    }
}
