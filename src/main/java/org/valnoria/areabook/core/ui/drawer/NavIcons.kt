/*
 * Maps each navigation drawer entry to an outlined Material icon, grouped in nested objects so
 * call sites read NavIcons.Drawer.tasks or NavIcons.General.mail. Each property is a getter that
 * returns an Icons.Outlined vector, so this object stores no vectors of its own. The Suppress
 * annotation silences the naming check for the snake_case property names and the deprecation
 * warnings on the referenced icons.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Assessment
import androidx.compose.material.icons.outlined.Assignment
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.BugReport
import androidx.compose.material.icons.outlined.Church
import androidx.compose.material.icons.outlined.EditNote
import androidx.compose.material.icons.outlined.EventBusy
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Insights
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.material.icons.outlined.PersonSearch
import androidx.compose.material.icons.outlined.PrivacyTip
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.StickyNote2
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.material.icons.outlined.TaskAlt
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icons of the navigation drawer's items, one per item.
 */
@Suppress("ObjectPropertyName", "DEPRECATION")
object NavIcons {
    /**
     * The property names are kept in snake_case exactly as written. Renaming one breaks every call
     * site that reads it by that name.
     */
    object Drawer {
        /**
         * This getter reads Icons.Outlined on each access instead of holding the vector in a
         * field. The same holds for every entry below.
         */
        val area_notes: ImageVector get() = Icons.Outlined.StickyNote2
        val baptismal_forms: ImageVector get() = Icons.Outlined.Assignment
        val church_units: ImageVector get() = Icons.Outlined.Church
        val followup: ImageVector get() = Icons.Outlined.PersonSearch
        val insights: ImageVector get() = Icons.Outlined.Insights
        val interactions: ImageVector get() = Icons.Outlined.Forum
        val member: ImageVector get() = Icons.Outlined.Person
        /**
         * messages returns the same Mail vector as General.mail. Changing the icon here does not
         * change the one in General.
         */
        val messages: ImageVector get() = Icons.Outlined.Mail
        val mission_insights: ImageVector get() = Icons.Outlined.BarChart
        val missionaries: ImageVector get() = Icons.Outlined.Groups
        val notices: ImageVector get() = Icons.Outlined.PrivacyTip
        val quick_notes: ImageVector get() = Icons.Outlined.EditNote
        val record: ImageVector get() = Icons.Outlined.Assessment
        val report_a_problem: ImageVector get() = Icons.Outlined.BugReport
        val settings: ImageVector get() = Icons.Outlined.Settings
        val suggest_a_feature: ImageVector get() = Icons.Outlined.Lightbulb
        val sync: ImageVector get() = Icons.Outlined.Sync
        val tasks: ImageVector get() = Icons.Outlined.TaskAlt
        val uncontacted_referrals: ImageVector get() = Icons.Outlined.PersonAdd
        val unreported: ImageVector get() = Icons.Outlined.EventBusy
    }

    /**
     * A group kept apart from Drawer. Its only entry repeats the Mail vector that Drawer.messages
     * uses.
     */
    object General {
        val mail: ImageVector get() = Icons.Outlined.Mail
    }
}
