/*
 * Stores a ContactTypeListener and a String so that one call with no arguments runs one of four
 * ReferralInfoBottomSheetKt$ActionButtons$1 functions, picked by classId. Both stored values are
 * passed on unchanged, and the target's result is returned as Any?.
 */
package org.valnoria.areabook.core.person.timeline.bottomsheet

import org.valnoria.areabook.core.ui.ContactTypeListener

class `ReferralInfoBottomSheetKt$ActionButtons$1$$ExternalSyntheticLambda0`(
    val listener: ContactTypeListener,
    val value: String,
    val classId: Int
) : Function0<Any?> {

    // classId selects which contact action this instance forwards to
    override fun invoke(): Any? {
        // Only 0, 1 and 2 have their own branch; any other classId, for example 3, 7 or -1, falls
        // through to the last target.
        return when (classId) {
            0 -> `ReferralInfoBottomSheetKt$ActionButtons$1`.`$r8$lambda$4PoVuwYei3R1c4CMNnjjiG4GRFQ`(listener, value)
            1 -> `ReferralInfoBottomSheetKt$ActionButtons$1`.`$r8$lambda$n6Ya3KofzExwfz7DLY4hfqIcW04`(listener, value)
            2 -> `ReferralInfoBottomSheetKt$ActionButtons$1`.`$r8$lambda$__s4GMNXyRM8qUQw_SEl03ga5Oc`(listener, value)
            else -> `ReferralInfoBottomSheetKt$ActionButtons$1`.`$r8$lambda$SaiV6uUkpb5cO4B_M_xB7pTXYfA`(listener, value)
        }
    }
}
