/*
 * Captures a view model, a navigation screen, an action and a changed value. When it is invoked
 * with a composer and an integer, it forwards all six values to one of eight functions picked by
 * classId.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.navigation.NavigationScreen

class `DrawerContentKt$$ExternalSyntheticLambda9`(
    val viewModel: DrawerViewModel,
    val screen: NavigationScreen,
    val action: Function0<Any?>,
    val changed: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The two untyped arguments are cast before dispatch, so a caller passing anything but a
        // Composer and an Int fails here before any target runs.
        val composer = p1 as Composer
        val intValue = p2 as Int
        // Values 0 to 6 each select their own function, while 7 and every other value share the
        // else branch.
        return when (classId) {
            0 -> `$r8$lambda$zSJKpQQckphZA7e3Rjh6fIwbTnc`(viewModel, screen, action, changed, composer, intValue)
            1 -> `$r8$lambda$X5y_a4pmFtdhKbzsQMXNTRPRr0c`(viewModel, screen, action, changed, composer, intValue)
            2 -> `$r8$lambda$N65nBNMembznrp7LkrwXmceVEHY`(viewModel, screen, action, changed, composer, intValue)
            3 -> `$r8$lambda$ogVs7Rxt6JwMFB2ra9WbV_1U410`(viewModel, screen, action, changed, composer, intValue)
            4 -> `$r8$lambda$0RTYbISJ0I08EjWxdllFZNLNzvU`(viewModel, screen, action, changed, composer, intValue)
            5 -> `$r8$lambda$KcbbOLs9yvv_fovE_Z3tgmXyNO8`(viewModel, screen, action, changed, composer, intValue)
            6 -> `$r8$lambda$zisrD7KyzlICZW2d18RfOss3_gg`(viewModel, screen, action, changed, composer, intValue)
            else -> `$r8$lambda$UOLLXAM_57TeSfXWiRUP4sPwhvI`(viewModel, screen, action, changed, composer, intValue)
        }
    }
}
