/*
 * Lets the event edit screen pass the view model and changedFlags to any of thirteen composable
 * bodies through one Function2<Composer, Int> type. classId 0 to 11 each pick their own method,
 * and every other value picks the last one.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.Composer

class EventEditScreenKtExternalSyntheticLambda73(
    val viewModel: EventEditViewModel,
    val changedFlags: Int,
    val classId: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * Every branch receives viewModel, changedFlags, composer and changed in that order, so a body
     * added here must accept those four arguments. For example, classId 12 and -1 both run the
     * fallback.
     */
    override fun invoke(composer: Composer, changed: Int): Any? = when (classId) {
        0 -> EventEditScreenKt.`$r8$lambda$dJ9P4iuDA1PrGi5s_liLYwjh5DY`(viewModel, changedFlags, composer, changed)
        1 -> EventEditScreenKt.`$r8$lambda$sdjywUNOYs3DOpFSzB9b1792Ros`(viewModel, changedFlags, composer, changed)
        2 -> EventEditScreenKt.`$r8$lambda$mm91utUKYa7KJDypr2kXZt0S7D4`(viewModel, changedFlags, composer, changed)
        3 -> EventEditScreenKt.`$r8$lambda$5GvGRuzNf6Z5SwLq7n9phEF_zFI`(viewModel, changedFlags, composer, changed)
        4 -> EventEditScreenKt.`$r8$lambda$5yFMCwDtLjghIf6zzYmAlMXt3Cc`(viewModel, changedFlags, composer, changed)
        5 -> EventEditScreenKt.`$r8$lambda$RkuZK0avRVGYlVfE2BjnUrppgVw`(viewModel, changedFlags, composer, changed)
        6 -> EventEditScreenKt.`$r8$lambda$B2_veIfbmVOlEA_PQfg5kqdkLSQ`(viewModel, changedFlags, composer, changed)
        7 -> EventEditScreenKt.`$r8$lambda$VOMuQwuf1Bprz4P19eGNAxJqUvk`(viewModel, changedFlags, composer, changed)
        8 -> EventEditScreenKt.`$r8$lambda$WF6Npnc72k7UxjGMPvtydbn6mxg`(viewModel, changedFlags, composer, changed)
        9 -> EventEditScreenKt.`$r8$lambda$MkMAvYFlBPN697nes0JUAl5O07k`(viewModel, changedFlags, composer, changed)
        10 -> EventEditScreenKt.`$r8$lambda$W4DlApnZJVDkix_pyLZzydcVQqQ`(viewModel, changedFlags, composer, changed)
        11 -> EventEditScreenKt.`$r8$lambda$IoFX_5CadOy4loLjSXf7hLdAppc`(viewModel, changedFlags, composer, changed)
        else -> EventEditScreenKt.`$r8$lambda$RNjyov0vAk8_DssBtXPlwWePjJ4`(viewModel, changedFlags, composer, changed)
    }
}
