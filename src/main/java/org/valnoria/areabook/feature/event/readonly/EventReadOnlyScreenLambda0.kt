/*
 * Packs an EventInfo and an index together with a fixed selector, so that objects of one class can
 * stand for any of 29 different calls that take a Composer and an Int. The classId is set at
 * construction and read on every invocation, so a given instance always forwards to the same
 * target. The info and index values are handed on unchanged, together with the caller's two
 * arguments.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.event.EventInfo

/**
 * All three properties are read-only and set once. Only classId decides which target runs, while
 * info and index are the values passed to it.
 */
class EventReadOnlyScreenLambda0(
    val info: EventInfo,
    val index: Int,
    val classId: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * Values 0 to 27 each have their own branch, and anything else goes to the final branch,
     * including 28, negative numbers and large ids. An unexpected classId is therefore not
     * rejected but is routed there without notice. For example, classId 5 calls the sixth target
     * and classId 40 calls the last one. Whatever the target returns is returned as is.
     */
    override operator fun invoke(p1: Composer, p2: Int): Any? = when (classId) {
        0 -> `$r8$lambda$vEpo2k8qYQYyjQ_4INq_1BN4p7c`(info, index, p1, p2)
        1 -> `$r8$lambda$LmN_mOFY_wjdTZ6Vhqgmn7wfdAc`(info, index, p1, p2)
        2 -> `$r8$lambda$X7gRKF0OZTudIPzSapNfINrYTe0`(info, index, p1, p2)
        3 -> `$r8$lambda$O9mMXnt6Nh_SPWP8Z4i4EJwzSP0`(info, index, p1, p2)
        4 -> `$r8$lambda$YQZAur9g_VYV7LsSo8B8xrCqeCQ`(info, index, p1, p2)
        5 -> `$r8$lambda$jRoIBqMev1Ocdfe893p848BOw3M`(info, index, p1, p2)
        6 -> `$r8$lambda$EaqwpH2T6cdmmkmXug2l1lzzgLQ`(info, index, p1, p2)
        7 -> `$r8$lambda$wcO4nk84gRtaLDIiRQdqsiEGedQ`(info, index, p1, p2)
        8 -> `$r8$lambda$rNB_g6krS589qt4DLMQmta94mxg`(info, index, p1, p2)
        9 -> `$r8$lambda$XYqef4UfYlcBVTGu4AzrrHtXehU`(info, index, p1, p2)
        10 -> `$r8$lambda$yG3rFOYrFnQB_hSM3e6ZEicKX5Q`(info, index, p1, p2)
        11 -> `$r8$lambda$al1VrxRNfFgFsId0t__kT2QvYdQ`(info, index, p1, p2)
        12 -> `$r8$lambda$ZI5wndQSutb_JfTcZ5P7QcXITz0`(info, index, p1, p2)
        13 -> `$r8$lambda$LcWGGQ2S07auXW5M9GuNYoCJkB0`(info, index, p1, p2)
        14 -> `$r8$lambda$HxZsVwC2L6yDpiNBcLkWsQx5Xzk`(info, index, p1, p2)
        15 -> `$r8$lambda$XNklnFqnKI_y6oSe4J6C_ThcN9U`(info, index, p1, p2)
        16 -> `$r8$lambda$FIsItsKj2wv6rIBOdUTtCNUKjkM`(info, index, p1, p2)
        17 -> `$r8$lambda$TB_0S0nHYqGHbOFlTmCYHkuUDjs`(info, index, p1, p2)
        18 -> `$r8$lambda$_xvqAdqltec_KWGzB1knOx8_HHY`(info, index, p1, p2)
        19 -> `$r8$lambda$LJA8lVYXLoQtJKwR0c0pB56M4r8`(info, index, p1, p2)
        20 -> `$r8$lambda$YOOQiAOfEJQLuvvRRiK5fmDxxp4`(info, index, p1, p2)
        21 -> `$r8$lambda$Ce9P3WyPttE20eAawMJThK1Qy5g`(info, index, p1, p2)
        22 -> `$r8$lambda$f_hd8gPHUhUW1TsMZmxufmxA_EQ`(info, index, p1, p2)
        23 -> `$r8$lambda$RznxJftlM6Pch6QgPEF4ZhYzJQg`(info, index, p1, p2)
        24 -> `$r8$lambda$3wZClwUVQEjdjfj1OSOqA3YK7V8`(info, index, p1, p2)
        25 -> `$r8$lambda$_jZAY_mF_6a68Ialu4kxng4bjjk`(info, index, p1, p2)
        26 -> `$r8$lambda$3ABFhvZZDDiwxnCqLB3G138YSac`(info, index, p1, p2)
        27 -> `$r8$lambda$oyv6pubCgx7MsX5rZRyHuKVTs2I`(info, index, p1, p2)
        else -> `$r8$lambda$S8_OXczs1HSFDu0kt3jLOQrVBXE`(info, index, p1, p2)
    }
}
