/*
 * A content-type function that returns null for every item it is given.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

private object NullContentTypeLambda : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
