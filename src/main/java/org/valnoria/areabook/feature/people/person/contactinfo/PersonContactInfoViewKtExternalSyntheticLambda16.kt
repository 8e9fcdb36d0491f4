/*
 * Wraps a call with no arguments. It passes only the captured PersonContactInfoViewModel to one of
 * eight functions picked by `$r8$classId` and returns that function's result.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

class PersonContactInfoViewKtExternalSyntheticLambda16(personContactInfoViewModel: PersonContactInfoViewModel, i: Int) : Function0<Any?> {
    @JvmField val `$r8$classId`: Int = i
    @JvmField val `f$0`: PersonContactInfoViewModel = personContactInfoViewModel

    override fun invoke(): Any? {
        // Any selector below 0 or above 6 reaches the last function.
        return when (`$r8$classId`) {
            0 -> PersonContactInfoViewKt.`$r8$lambda$znxEjK1VSuXm5diSCnsyuPJL8ac`(`f$0`)
            // Unlike the other branches, selector 1 targets the
            // `PersonContactInfoViewKt$InvitedToChurchBox$4` holder, so renaming or moving that
            // function means updating this branch too.
            1 -> `PersonContactInfoViewKt$InvitedToChurchBox$4`.`$r8$lambda$Dao1flcmZ_pMGb_mp0FMCx9DaHM`(`f$0`)
            2 -> PersonContactInfoViewKt.`$r8$lambda$EhbNC3M7rw2A9sXLwZbAC_hdFj4`(`f$0`)
            3 -> PersonContactInfoViewKt.`$r8$lambda$n3c8_Ypj44ARiaPXVc45Mf8LRvE`(`f$0`)
            4 -> PersonContactInfoViewKt.`$r8$lambda$JnoEm5biE_3e48nVuj3ACyCicFA`(`f$0`)
            5 -> PersonContactInfoViewKt.`$r8$lambda$y3Ix7T16GuDISz9crBYF_cI7MTs`(`f$0`)
            6 -> PersonContactInfoViewKt.`$r8$lambda$KllwgcqLMcRw7ufxZ1Egh0W1vvw`(`f$0`)
            else -> PersonContactInfoViewKt.`$r8$lambda$6GkJcjnrGeFgzMKfLiGzJ3WESB0`(`f$0`)
        }
    }
}
