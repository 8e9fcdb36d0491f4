/*
 * Creates system typefaces by family name and caches them, keeping bold and normal variants under
 * separate keys; three shared Roboto fonts are resolved once, when the object first loads.
 */
package org.valnoria.areabook.util

import org.valnoria.areabook.core.logs.Logs
import android.graphics.Typeface
import java.util.Hashtable

//Font references
object Fonts {

    private val fontCache = Hashtable<String, Typeface?>()

    private const val SANS_SERIF_STRING = "sans-serif"
    private const val SANS_SERIF_MEDIUM_STRING = "sans-serif-medium"

    /**
     * The !! means a null result from get fails object initialization.
     */
    val ROBOTO_REGULAR = get(SANS_SERIF_STRING)!!
    val ROBOTO_MEDIUM = get(SANS_SERIF_MEDIUM_STRING)!!
    val ROBOTO_MEDIUM_BOLD = getBold(SANS_SERIF_MEDIUM_STRING)!!

    fun getBold(name: String): Typeface? {
        return get(name,true)
    }

    fun get(name: String): Typeface? {
        return get(name,false)
    }

    private fun get(name: String, isBold: Boolean): Typeface? {
        // Bold entries use the name with BOLD appended, so the bold and normal variants of one
        // family never share a slot.
        var tf: Typeface? = if(isBold) fontCache["${name}BOLD"] else fontCache[name]
        if(tf == null) {
            try {
                tf = if(isBold) Typeface.create(name, Typeface.BOLD) else Typeface.create(name, Typeface.NORMAL)
            }
            catch (e: Exception) {
                Logs.e("Error getting Typeface", e)
                return null
            }
            if(isBold) fontCache["${name}BOLD"] = tf
            else fontCache[name] = tf
        }
        return tf
    }
}
