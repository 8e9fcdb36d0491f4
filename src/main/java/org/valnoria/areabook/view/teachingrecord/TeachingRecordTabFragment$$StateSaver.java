/*
 * Copies the fragment's personId into a Bundle and back, so the value survives when the fragment's
 * state is saved and later recreated. save and restore must use the same "personId" key, or the
 * restored value will not match what was saved.
 */
package org.valnoria.areabook.view.teachingrecord;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

// Looked up by name by the state library, so the class name must stay as is.
public class TeachingRecordTabFragment$$StateSaver<T extends TeachingRecordTabFragment> extends Injector.Object<T> {
    /**
     * No custom bundlers are registered, so this map stays empty and is only handed to the helper.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final InjectionHelper HELPER = new InjectionHelper(
            "org.valnoria.areabook.view.teachingrecord.TeachingRecordTabFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putString(state, "personId", target.personId);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.personId = HELPER.getString(state, "personId");
    }
}
