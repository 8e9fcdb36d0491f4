/*
 * A key function that returns null for every item, whatever the input.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

private object NullKeyLambda : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
