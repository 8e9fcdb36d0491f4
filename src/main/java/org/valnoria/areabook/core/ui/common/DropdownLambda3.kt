/*
 * Packs the arguments of one of three composable calls into one object that Compose can later
 * invoke with a Composer and an int. A constructor stores every argument in a loosely typed field
 * and records a classId. invoke casts the fields back and routes them, by classId, to the dropdown
 * items content, the dropdown field content or the interaction message screen, so one field may
 * hold different types depending on the constructor used.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.feature.interactions.interaction.message.interactionMessageScreen

class DropdownLambda3 : (Composer, Int) -> Unit {
    /**
     * Chooses the target in invoke: 0 and 1 pick the dropdown functions, and every other value,
     * including the 2 set by the second constructor, reaches the interaction message screen.
     */
    val classId: Int
    /**
     * Typed Any? because it holds a String from the first constructor and an InteractionListType
     * from the second; invoke restores the type with a cast.
     */
    val head: Any?
    val items: List<*>?
    val onSelect: Function1<*, *>?
    val onDismiss: Function1<*, *>?
    val onChange: Function1<*, *>?
    val modifier: Modifier?
    val enabled: Boolean
    /**
     * Slots are reused with different types; tint, for example, is a Color in the first
     * constructor but a callback taking Boolean in the second, so the cast in invoke must match
     * the constructor that built the object.
     */
    val extra: Any?
    val third: Any?
    val tint: Any?
    val onClick: Function0<*>?
    val selected: Boolean
    val content: Function1<*, *>?
    val body: Function<*>?
    val changed: Int
    /**
     * Like changed, this is handed to the target as is, after the stored arguments and before the
     * Composer and bits.
     */
    val changed2: Int
    val changed3: Int

    /**
     * Used for the dropdown targets; the caller must pass classId 0 or 1, since any other value
     * sends the String and ImageVector fields into the interaction branch.
     */
    constructor(
        head: String?,
        items: List<*>?,
        onSelect: Function1<*, *>?,
        onDismiss: Function1<*, *>?,
        onChange: Function1<*, *>?,
        modifier: Modifier?,
        enabled: Boolean,
        extra: String?,
        third: ImageVector?,
        tint: Color?,
        onClick: Function0<*>?,
        selected: Boolean,
        content: Function1<*, *>?,
        body: Function3<*, *, *, *>?,
        changed: Int,
        changed2: Int,
        changed3: Int,
        classId: Int
    ) {
        this.classId = classId
        this.head = head
        this.items = items
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        this.onChange = onChange
        this.modifier = modifier
        this.enabled = enabled
        this.extra = extra
        this.third = third
        this.tint = tint
        this.onClick = onClick
        this.selected = selected
        this.content = content
        this.body = body
        this.changed = changed
        this.changed2 = changed2
        this.changed3 = changed3
    }

    /**
     * Takes the interaction screen arguments in that screen's own order and always sets classId to
     * 2.
     */
    constructor(
        head: InteractionListType?,
        extra: Interaction?,
        third: AdCampaignDetails?,
        items: List<*>?,
        enabled: Boolean,
        selected: Boolean,
        modifier: Modifier?,
        onClick: Function0<*>?,
        onSelect: Function1<*, *>?,
        onDismiss: Function1<*, *>?,
        onChange: Function1<*, *>?,
        content: Function1<*, *>?,
        tint: Function1<*, *>?,
        body: Function2<*, *, *>?,
        changed: Int,
        changed2: Int,
        changed3: Int
    ) {
        this.classId = 2
        this.head = head
        this.extra = extra
        this.third = third
        this.items = items
        this.enabled = enabled
        this.selected = selected
        this.modifier = modifier
        this.onClick = onClick
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        this.onChange = onChange
        this.content = content
        this.tint = tint
        this.body = body
        this.changed = changed
        this.changed2 = changed2
        this.changed3 = changed3
    }

    override fun invoke(composer: Composer, bits: Int): Unit = when (classId) {
        // Both dropdown branches pass the same argument list; only the called function differs.
        0 -> dropdownItemsContent(head as String?, items as List<String?>?, onSelect as ((String?) -> Unit)?, onDismiss as ((String?) -> Unit)?, onChange as ((String?) -> Unit)?, modifier, enabled, extra as String?, third as ImageVector?, tint as Color?, onClick as (() -> Unit)?, selected, content as ((String?) -> String?)?, body as ((String?, String?, String?) -> Unit)?, changed, changed2, changed3, composer, bits)
        1 -> dropdownFieldContent(head as String?, items as List<String?>?, onSelect as ((String?) -> Unit)?, onDismiss as ((String?) -> Unit)?, onChange as ((String?) -> Unit)?, modifier, enabled, extra as String?, third as ImageVector?, tint as Color?, onClick as (() -> Unit)?, selected, content as ((String?) -> String?)?, body as ((String?, String?, String?) -> Unit)?, changed, changed2, changed3, composer, bits)
        else -> interactionMessageScreen(head as InteractionListType?, extra as Interaction?, third as AdCampaignDetails?, items as List<Any?>?, enabled, selected, modifier, onClick as (() -> Unit)?, onSelect as ((Any?) -> Unit)?, onDismiss as ((Any?) -> Unit)?, onChange as ((Any?) -> Unit)?, content as ((Any?) -> Unit)?, tint as ((Boolean?) -> Unit)?, body as ((Boolean?, Any?) -> Unit)?, changed, changed2, changed3, composer, bits)
    }
}
