/*
 * Turns a two-argument call into a call to one of 29 static functions on PersonContactInfoViewKt,
 * chosen by the `$r8$classId` fixed at construction. Each instance holds a
 * PersonContactInfoViewModel and an Int. These are passed ahead of the call's own Composer and Int
 * arguments. The chosen function's result is returned unchanged. All three fields are read-only,
 * so one instance always takes the same branch with the same values.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.compose.runtime.Composer

/**
 * The first Int becomes `f$1` and the second Int becomes the selector. If a caller swaps them, a
 * different branch runs with a different forwarded value, and nothing reports the mix-up.
 */
class PersonContactInfoViewKtExternalSyntheticLambda0(personContactInfoViewModel: PersonContactInfoViewModel, i: Int, i2: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The selector is read on every invoke. It is a public final field, so it cannot change after
     * construction.
     */
    @JvmField val `$r8$classId`: Int = i2
    @JvmField val `f$0`: PersonContactInfoViewModel = personContactInfoViewModel
    @JvmField val `f$1`: Int = i

    /**
     * Both casts run before the selector is checked. A first argument that is not a Composer, or a
     * second argument that is null or not an Int, throws before any target runs.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        val intValue = obj2 as Int
        // Selectors 0 to 27 each map to their own target. Any other value, such as 28 or -1, goes
        // to the last function instead of failing, so an out-of-range id is never reported.
        return when (`$r8$classId`) {
            0 -> PersonContactInfoViewKt.`$r8$lambda$7TOK7cFWL1Q39Xg_4F7OIb9_v_k`(`f$0`, `f$1`, composer, intValue)
            1 -> PersonContactInfoViewKt.`$r8$lambda$MUgUcCNZd7ki7Ke_jcjTPYO5wgg`(`f$0`, `f$1`, composer, intValue)
            2 -> PersonContactInfoViewKt.`$r8$lambda$8sibH_cpXRru1MrMjBxF8kpHII8`(`f$0`, `f$1`, composer, intValue)
            3 -> PersonContactInfoViewKt.`$r8$lambda$_gpjV5Pl171_oj2LzKEh3ZehoDA`(`f$0`, `f$1`, composer, intValue)
            4 -> PersonContactInfoViewKt.`$r8$lambda$lNwx5ZkM2v2AN2rQEpA0BiBW9LU`(`f$0`, `f$1`, composer, intValue)
            5 -> PersonContactInfoViewKt.`$r8$lambda$jFv701CswtA5XBC2DhV4t8ALDx0`(`f$0`, `f$1`, composer, intValue)
            6 -> PersonContactInfoViewKt.`$r8$lambda$7y1tKvQyr3CqnbTrUy69lcjojYY`(`f$0`, `f$1`, composer, intValue)
            7 -> PersonContactInfoViewKt.`$r8$lambda$uB8VpMaqp8tRnXNp9zjawJ3Ssn0`(`f$0`, `f$1`, composer, intValue)
            8 -> PersonContactInfoViewKt.`$r8$lambda$94XcEuc8KoiETuKkEHiCKoWIyi4`(`f$0`, `f$1`, composer, intValue)
            9 -> PersonContactInfoViewKt.`$r8$lambda$BITplyDsQnLIneoR0FjCxDXWxPA`(`f$0`, `f$1`, composer, intValue)
            10 -> PersonContactInfoViewKt.`$r8$lambda$fq8Ws3WEIi0aXToGRrM_mBi951Q`(`f$0`, `f$1`, composer, intValue)
            11 -> PersonContactInfoViewKt.`$r8$lambda$oTcNALW6Lw7ce17te88HiEBpTP8`(`f$0`, `f$1`, composer, intValue)
            12 -> PersonContactInfoViewKt.`$r8$lambda$uVBZC_zzMBefLnDpUrOMWeya_hE`(`f$0`, `f$1`, composer, intValue)
            13 -> PersonContactInfoViewKt.`$r8$lambda$LbB6TsGQkOyppZgaK20vplsJvvg`(`f$0`, `f$1`, composer, intValue)
            14 -> PersonContactInfoViewKt.`$r8$lambda$yxlSIfY0ApBVkN43ZBRwsqWzQ1g`(`f$0`, `f$1`, composer, intValue)
            15 -> PersonContactInfoViewKt.`$r8$lambda$TAvU6fKzWMMeQdtHbN6E_ThAeNE`(`f$0`, `f$1`, composer, intValue)
            16 -> PersonContactInfoViewKt.`$r8$lambda$BPIb8DnYMuApmFTGsG81oqWFSDo`(`f$0`, `f$1`, composer, intValue)
            17 -> PersonContactInfoViewKt.`$r8$lambda$jxyg0V3OQ3URj5wWKZqeIwOof04`(`f$0`, `f$1`, composer, intValue)
            18 -> PersonContactInfoViewKt.`$r8$lambda$Euy0VHmZUayKS1SMda_8wQ46_L0`(`f$0`, `f$1`, composer, intValue)
            19 -> PersonContactInfoViewKt.`$r8$lambda$WzaC_vnZ_cO9j8rsI8CNe_2SpwU`(`f$0`, `f$1`, composer, intValue)
            20 -> PersonContactInfoViewKt.`$r8$lambda$KLH4sThPd2MrnEmcZPc9b_18kUA`(`f$0`, `f$1`, composer, intValue)
            21 -> PersonContactInfoViewKt.`$r8$lambda$Y2tw6udmizurq2A6jtE5PhYugp4`(`f$0`, `f$1`, composer, intValue)
            22 -> PersonContactInfoViewKt.`$r8$lambda$NSjoH6Sk6guz6lcvybfiY0YZe_c`(`f$0`, `f$1`, composer, intValue)
            23 -> PersonContactInfoViewKt.`$r8$lambda$nZbFuFZwO60z6Czj47aYuMAmDnY`(`f$0`, `f$1`, composer, intValue)
            24 -> PersonContactInfoViewKt.`$r8$lambda$2KXKEp7XlaTXsYWOdYD_A7dPITg`(`f$0`, `f$1`, composer, intValue)
            25 -> PersonContactInfoViewKt.`$r8$lambda$hZbtP6NcBWyAEUt8FkpPYQEmivM`(`f$0`, `f$1`, composer, intValue)
            26 -> PersonContactInfoViewKt.`$r8$lambda$0vqYRX25FlzsrJZuROavZQvyts0`(`f$0`, `f$1`, composer, intValue)
            27 -> PersonContactInfoViewKt.`$r8$lambda$b2lW9jxP3RPV_5EDXILZWgdpnN8`(`f$0`, `f$1`, composer, intValue)
            else -> PersonContactInfoViewKt.`$r8$lambda$onXYjZl9LE08BXz6bhadMvctNlM`(`f$0`, `f$1`, composer, intValue)
        }
    }
}
