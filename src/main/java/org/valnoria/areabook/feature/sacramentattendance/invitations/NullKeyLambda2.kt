/*
 * A key function that ignores its item and always returns null.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

private object NullKeyLambda2 : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
