/*
 * Wraps an EventReadOnlyViewModel as a no-argument function. classId 0 calls one target, and any
 * other id calls a function on EventReadOnlyViewModel itself.
 */
package org.valnoria.areabook.feature.event.readonly

class EventReadOnlyScreenLambda19(
    val model: EventReadOnlyViewModel,
    val classId: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (classId) {
        0 -> `$r8$lambda$krFyBh4ONNhiRod5Z0zrU_MPNkU`(model)
        else -> EventReadOnlyViewModel.`$r8$lambda$JH2_E4w9DThByqZWck_Jl5cA848`(model)
    }
}
