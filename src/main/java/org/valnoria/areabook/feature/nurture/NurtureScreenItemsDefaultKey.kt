/*
 * Key function that returns null for every input it is given.
 */
package org.valnoria.areabook.feature.nurture

object NurtureScreenItemsDefaultKey : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return null
    }
}
