/*
 * Defines two fixed palettes, light and dark, as static long constants, each produced by
 * ColorKt.Color from a packed ARGB literal. Each palette has 29 entries whose role names match the
 * 29 AccountColors constructor parameters one for one. Light entries are initialized inline at
 * their declarations, while dark entries are declared blank and filled in the static block. Java
 * runs both in source order during class initialization, so all constants are set once the class
 * has finished initializing.
 */
package org.valnoria.ldsaccount.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Only static members appear here, and the class is abstract, so it serves as a holder of
 * constants rather than something to construct.
 */
public abstract class AccountPalette {
    /**
     * Dark constants are blank finals, so the compiler requires each one to be assigned exactly
     * once in the static block below. Adding a dark role therefore needs both a declaration here
     * and an assignment there.
     */
    public static final long md_theme_dark_background;
    public static final long md_theme_dark_error;
    public static final long md_theme_dark_errorContainer;
    public static final long md_theme_dark_inverseOnSurface;
    public static final long md_theme_dark_inversePrimary;
    public static final long md_theme_dark_inverseSurface;
    public static final long md_theme_dark_onBackground;
    public static final long md_theme_dark_onError;
    public static final long md_theme_dark_onErrorContainer;
    public static final long md_theme_dark_onPrimary;
    public static final long md_theme_dark_onPrimaryContainer;
    public static final long md_theme_dark_onSecondary;
    public static final long md_theme_dark_onSecondaryContainer;
    public static final long md_theme_dark_onSurface;
    public static final long md_theme_dark_onSurfaceVariant;
    public static final long md_theme_dark_onTertiary;
    public static final long md_theme_dark_onTertiaryContainer;
    public static final long md_theme_dark_outline;
    public static final long md_theme_dark_outlineVariant;
    public static final long md_theme_dark_primary;
    public static final long md_theme_dark_primaryContainer;
    public static final long md_theme_dark_scrim;
    public static final long md_theme_dark_secondary;
    public static final long md_theme_dark_secondaryContainer;
    public static final long md_theme_dark_surface;
    public static final long md_theme_dark_surfaceTint;
    public static final long md_theme_dark_surfaceVariant;
    public static final long md_theme_dark_tertiary;
    public static final long md_theme_dark_tertiaryContainer;
    /**
     * ColorKt.Color takes the color as a long in ARGB order and returns Compose's packed long
     * form, which is what these fields store and what each AccountColors parameter expects.
     * Several light roles share one literal: primary, primaryContainer, secondary,
     * secondaryContainer and inversePrimary all use 4278215044L. Changing only one of them breaks
     * that sharing.
     */
    public static final long md_theme_light_primary = ColorKt.Color(4278215044L);
    public static final long md_theme_light_onPrimary = ColorKt.Color(4294967295L);
    public static final long md_theme_light_primaryContainer = ColorKt.Color(4278215044L);
    public static final long md_theme_light_onPrimaryContainer = ColorKt.Color(4278190080L);
    public static final long md_theme_light_secondary = ColorKt.Color(4278215044L);
    public static final long md_theme_light_onSecondary = ColorKt.Color(4294967295L);
    public static final long md_theme_light_secondaryContainer = ColorKt.Color(4278215044L);
    public static final long md_theme_light_onSecondaryContainer = ColorKt.Color(4294967295L);
    public static final long md_theme_light_tertiary = ColorKt.Color(4278190080L);
    public static final long md_theme_light_onTertiary = ColorKt.Color(4294967295L);
    public static final long md_theme_light_tertiaryContainer = ColorKt.Color(4278190080L);
    public static final long md_theme_light_onTertiaryContainer = ColorKt.Color(4278190080L);
    /**
     * error and onErrorContainer share one literal, and errorContainer and onError share another,
     * so the container pair is the error pair with the roles swapped.
     */
    public static final long md_theme_light_error = ColorKt.Color(4289725700L);
    public static final long md_theme_light_errorContainer = ColorKt.Color(4294967295L);
    public static final long md_theme_light_onError = ColorKt.Color(4294967295L);
    public static final long md_theme_light_onErrorContainer = ColorKt.Color(4289725700L);
    public static final long md_theme_light_background = ColorKt.Color(4294967295L);
    public static final long md_theme_light_onBackground = ColorKt.Color(4278190080L);
    public static final long md_theme_light_surface = ColorKt.Color(4294967295L);
    public static final long md_theme_light_onSurface = ColorKt.Color(4278190080L);
    public static final long md_theme_light_surfaceVariant = ColorKt.Color(4293914864L);
    public static final long md_theme_light_onSurfaceVariant = ColorKt.Color(4282006848L);
    public static final long md_theme_light_outline = ColorKt.Color(4284967790L);
    public static final long md_theme_light_inverseOnSurface = ColorKt.Color(4293914864L);
    public static final long md_theme_light_inverseSurface = ColorKt.Color(4278190080L);
    public static final long md_theme_light_inversePrimary = ColorKt.Color(4278215044L);
    public static final long md_theme_light_surfaceTint = ColorKt.Color(4278190080L);
    public static final long md_theme_light_outlineVariant = ColorKt.Color(4293914864L);
    public static final long md_theme_light_scrim = ColorKt.Color(4278190080L);

    static {
        ColorKt.Color(4278190080L);
        // This block runs after every inline light initializer above, because Java executes static
        // field initializers and static blocks in source order.
        md_theme_dark_primary = ColorKt.Color(4283026662L);
        md_theme_dark_onPrimary = ColorKt.Color(4282006848L);
        md_theme_dark_primaryContainer = ColorKt.Color(4283026662L);
        md_theme_dark_onPrimaryContainer = ColorKt.Color(4294967295L);
        md_theme_dark_secondary = ColorKt.Color(4283026662L);
        md_theme_dark_onSecondary = ColorKt.Color(4278190080L);
        md_theme_dark_secondaryContainer = ColorKt.Color(4283026662L);
        md_theme_dark_onSecondaryContainer = ColorKt.Color(4278190080L);
        md_theme_dark_tertiary = ColorKt.Color(4292928226L);
        md_theme_dark_onTertiary = ColorKt.Color(4278190080L);
        md_theme_dark_tertiaryContainer = ColorKt.Color(4292928226L);
        md_theme_dark_onTertiaryContainer = ColorKt.Color(4278190080L);
        // The dark error and onErrorContainer reuse the light error literal, while dark onError
        // takes a different literal from its light counterpart.
        md_theme_dark_error = ColorKt.Color(4289725700L);
        md_theme_dark_errorContainer = ColorKt.Color(4294967295L);
        md_theme_dark_onError = ColorKt.Color(4278190080L);
        md_theme_dark_onErrorContainer = ColorKt.Color(4289725700L);
        // background and surface share 4279901214L. onBackground, onSurface, onSurfaceVariant and
        // inverseSurface all share 4292928226L, the same literal used for the dark tertiary and
        // tertiaryContainer.
        md_theme_dark_background = ColorKt.Color(4279901214L);
        md_theme_dark_onBackground = ColorKt.Color(4292928226L);
        md_theme_dark_surface = ColorKt.Color(4279901214L);
        md_theme_dark_onSurface = ColorKt.Color(4292928226L);
        md_theme_dark_surfaceVariant = ColorKt.Color(4282006848L);
        md_theme_dark_onSurfaceVariant = ColorKt.Color(4292928226L);
        md_theme_dark_outline = ColorKt.Color(4289310125L);
        md_theme_dark_inverseOnSurface = ColorKt.Color(4291875795L);
        md_theme_dark_inverseSurface = ColorKt.Color(4292928226L);
        md_theme_dark_inversePrimary = ColorKt.Color(4283026662L);
        ColorKt.Color(4278190080L);
        // surfaceTint and scrim both take 4294967295L here, the literal the light palette uses for
        // its background and surface. scrim is the last assignment, and after it all 29 dark
        // constants are set.
        md_theme_dark_surfaceTint = ColorKt.Color(4294967295L);
        md_theme_dark_outlineVariant = ColorKt.Color(4291875795L);
        md_theme_dark_scrim = ColorKt.Color(4294967295L);
    }
}
