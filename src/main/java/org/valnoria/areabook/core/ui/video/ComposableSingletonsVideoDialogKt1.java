/*
 * Draws an icon whose image is CoroutinesRoom.getClose() and whose content description is the
 * R.string.cancel string; the boxed invoke unwraps the Integer and delegates.
 */
package org.valnoria.areabook.core.ui.video;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.room.CoroutinesRoom;
import com.bumptech.glide.RegistryFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.valnoria.areabook.core.ui.R;

final class ComposableSingletonsVideoDialogKt1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletonsVideoDialogKt1 INSTANCE = new ComposableSingletonsVideoDialogKt1();

    public ComposableSingletonsVideoDialogKt1() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the change flags equal 2 and the composer is skipping, the
        // group is skipped; otherwise the icon is emitted.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            IconKt.Icon_ww6aTOc(CoroutinesRoom.getClose(), RegistryFactory.stringResource(composer, R.string.cancel), null, 0L, composer, 0, 12);
            return;
        }
        composer.skipToGroupEnd();
    }
}
