package org.valnoria.ldsaccount.model.pin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.bumptech.glide.RegistryFactory;

import kotlin.jvm.functions.Function2;

import org.churchofjesuschrist.areabook.R;

/**
 * One Function2 class for every state message. classId picks which branch invoke runs, and each
 * constant below fixes one id.
 */
public final class PinState$Content implements Function2 {
    public static final PinState$Content BIOMETRIC;
    public static final PinState$Content CREATE;
    public static final PinState$Content ENTER;
    public static final PinState$Content INCORRECT;
    public static final PinState$Content INVALID_TYPE;
    public static final PinState$Content MISMATCH;
    public static final PinState$Content NONE;
    public static final PinState$Content SUCCESS;
    public static final PinState$Content VALIDATE;
    // Selects which state's message this instance composes.
    public final int classId;

    static {
        // Ids 0 to 8 must match the invoke cases. Renumbering them changes which text each state
        // shows.
        PinState$Content pinState$Content = new PinState$Content(0);
        NONE = pinState$Content;
        PinState$Content pinState$Content2 = new PinState$Content(1);
        BIOMETRIC = pinState$Content2;
        PinState$Content pinState$Content3 = new PinState$Content(2);
        CREATE = pinState$Content3;
        PinState$Content pinState$Content4 = new PinState$Content(3);
        ENTER = pinState$Content4;
        PinState$Content pinState$Content5 = new PinState$Content(4);
        INCORRECT = pinState$Content5;
        PinState$Content pinState$Content6 = new PinState$Content(5);
        INVALID_TYPE = pinState$Content6;
        PinState$Content pinState$Content7 = new PinState$Content(6);
        MISMATCH = pinState$Content7;
        PinState$Content pinState$Content8 = new PinState$Content(7);
        SUCCESS = pinState$Content8;
        PinState$Content pinState$Content9 = new PinState$Content(8);
        VALIDATE = pinState$Content9;
    }

    public PinState$Content(int i) {
        this.classId = i;
    }

    /**
     * Called as a composable: obj must be a ComposerImpl and obj2 a Number whose value is unused.
     * Every branch opens exactly one replaceable group and closes it before returning, which keeps
     * the composer's group stack balanced.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch uses its own group key, so composition can tell the branches apart
                // when classId differs between recompositions.
                composerImpl.startReplaceableGroup(-1949626411);
                composerImpl.end(false);
                // States with no message return an empty string, never null.
                return "";
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceableGroup(2095760267);
                composerImpl2.end(false);
                return "";
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                composerImpl3.startReplaceableGroup(-1511436975);
                // stringResource reads through the composer, so it must run while the group is
                // still open, before end.
                String stringResource = RegistryFactory.stringResource(composerImpl3, R.string.pin_create_title);
                composerImpl3.end(false);
                return stringResource;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                composerImpl4.startReplaceableGroup(-2087658773);
                composerImpl4.end(false);
                return "";
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                composerImpl5.startReplaceableGroup(-1176560066);
                String stringResource2 = RegistryFactory.stringResource(composerImpl5, R.string.pin_error_incorrect_title);
                composerImpl5.end(false);
                return stringResource2;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                composerImpl6.startReplaceableGroup(-252478766);
                String stringResource3 = RegistryFactory.stringResource(composerImpl6, R.string.pin_error_invalid_pin);
                composerImpl6.end(false);
                return stringResource3;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                composerImpl7.startReplaceableGroup(-400806529);
                String stringResource4 = RegistryFactory.stringResource(composerImpl7, R.string.pin_error_mismatch);
                composerImpl7.end(false);
                return stringResource4;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                composerImpl8.startReplaceableGroup(2000592992);
                composerImpl8.end(false);
                return "";
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                composerImpl9.startReplaceableGroup(1284755255);
                String stringResource5 = RegistryFactory.stringResource(composerImpl9, R.string.pin_confirm);
                composerImpl9.end(false);
                return stringResource5;
            // Reached by any id outside 0 to 8, which none of the constants above uses. It formats
            // pin_error_too_short with the argument 4.
            default:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                composerImpl10.startReplaceableGroup(-833553685);
                String stringResource6 = RegistryFactory.stringResource(R.string.pin_error_too_short, new Object[]{4}, composerImpl10);
                composerImpl10.end(false);
                return stringResource6;
        }
    }
}
