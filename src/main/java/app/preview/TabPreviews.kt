/*
 * Packs thirty preview slot contents into one lambda class, with the integer kind picking the
 * branch. Each content is therefore a companion singleton rather than its own class. Every branch
 * first runs the same Compose skip check and only draws if that check does not skip. What it draws
 * is a label, separator, icon, loader, tool screen, or a layout call built from a composer lookup.
 * Kinds 13, 20 and 26 draw nothing. The companion also exposes ten of these instances under a
 * second set of names that other slot holders read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.components.Components
import kotlin.jvm.internal.Lambda

/** Shared composable slot contents of the tab previews; [kind] selects which one is drawn. */
class TabPreviews(val kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 28 have their own branch. Kind 29 and any other value, such as 30 or -1, fall
        // into else and draw "Description".
        when (kind) {
            0 -> {
                // Returning here leaves the group skipped, so nothing below runs and the
                // previously composed content is kept.
                if (skipIfUnchanged(composer, changed)) return
                // The start and end calls must pair with the same key around the lookup so the
                // slot table stays balanced between recompositions.
                composer.startReplaceableGroup(-282936756)
                val holder = C.L_2.c(composer)
                composer.endReplaceableGroup()
                // Kinds 0 and 1 are identical except for the second value passed to C.J_2
                // alongside holder.g.
                androidx.compose.foundation.layout.a_2.d(C.J_2(holder.g, C.Q_2.C_3), composer)
            }
            1 -> {
                if (skipIfUnchanged(composer, changed)) return
                composer.startReplaceableGroup(-282936756)
                val holder = C.L_2.c(composer)
                composer.endReplaceableGroup()
                androidx.compose.foundation.layout.a_2.d(C.J_2(holder.g, C.Q_2.B), composer)
            }
            2 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Both the title and the content come from shared objects, so every use of this
                // kind renders the same tool screen. The trailing 3078 and 6 are passed through
                // unchanged.
                ToolComponents.ToolScreen(TabTitles.toolScreenTitle, null, null, TabContents.toolScreenContent, composer, 3078, 6)
            }
            3 -> {
                if (skipIfUnchanged(composer, changed)) return
                Components.Separator(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            }
            4 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Tab E", composer)
            }
            5 -> {
                if (skipIfUnchanged(composer, changed)) return
                Components.Separator(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            }
            6 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Tab A", composer)
            }
            7 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Tab B", composer)
            }
            8 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Tab C", composer)
            }
            9 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Tab A", composer)
            }
            10 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Tab B", composer)
            }
            11 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Tab C", composer)
            }
            12 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Tab D", composer)
            }
            // Only the skip check runs; when it does not skip, the group is left empty, so this
            // kind composes no content.
            13 -> skipIfUnchanged(composer, changed)
            14 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Title", composer)
            }
            15 -> {
                if (skipIfUnchanged(composer, changed)) return
                icon(composer)
            }
            16 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Description", composer)
            }
            17 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Title", composer)
            }
            18 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Description", composer)
            }
            19 -> {
                if (skipIfUnchanged(composer, changed)) return
                Components.Loader(null, composer, 0, 1)
            }
            20 -> skipIfUnchanged(composer, changed)
            21 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Title", composer)
            }
            22 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Title", composer)
            }
            23 -> {
                if (skipIfUnchanged(composer, changed)) return
                icon(composer)
            }
            24 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Title", composer)
            }
            25 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Description", composer)
            }
            26 -> skipIfUnchanged(composer, changed)
            27 -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Title", composer)
            }
            28 -> {
                if (skipIfUnchanged(composer, changed)) return
                icon(composer)
            }
            else -> {
                if (skipIfUnchanged(composer, changed)) return
                label("Description", composer)
            }
        }
    }

    /** Skips the group when no input changed and the composer allows skipping. */
    private fun skipIfUnchanged(composer: Composer, changed: Int): Boolean {
        // The mask 0xb keeps bits 0, 1 and 3. For example, changed = 2 gives 2 and skips when the
        // composer is skipping. Changed = 3 (force bit set) gives 3 and never skips. Changed = 0
        // gives 0 and always recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return true
        }
        return false
    }

    private fun label(text: String, composer: Composer) {
        // Only the text varies between label kinds; every other argument and the trailing masks
        // are the same fixed values for all of them.
        Components.Label(text, null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 262142)
    }

    private fun icon(composer: Composer) {
        // The composer is cast to ComposerImpl, so any other Composer implementation makes this
        // throw a ClassCastException before the icon is drawn.
        val painter = n1.i_2.p(composer as ComposerImpl, 978386100, 2131231037, composer, false)
        // The painter obtained above is the only varying argument, so kinds 15, 23 and 28 all draw
        // the same icon.
        Components.IconImage(painter, null, null, null, 0L, composer, 56, 28)
    }

    companion object {
        /**
         * Each field holds the single instance for its kind. Kinds with the same text, such as 6
         * and 9 ("Tab A"), are still separate objects.
         */
        @JvmField val insetsSpacer = TabPreviews(0)
        @JvmField val otherSidesInsetsSpacer = TabPreviews(1)
        @JvmField val toolScreen = TabPreviews(2)
        @JvmField val separator = TabPreviews(3)
        @JvmField val tabELabel = TabPreviews(4)
        @JvmField val secondSeparator = TabPreviews(5)
        @JvmField val tabALabel = TabPreviews(6)
        @JvmField val tabBLabel = TabPreviews(7)
        @JvmField val tabCLabel = TabPreviews(8)
        @JvmField val secondTabALabel = TabPreviews(9)
        @JvmField val secondTabBLabel = TabPreviews(10)
        @JvmField val secondTabCLabel = TabPreviews(11)
        @JvmField val tabDLabel = TabPreviews(12)
        @JvmField val emptyContent = TabPreviews(13)
        @JvmField val titleLabel = TabPreviews(14)
        @JvmField val iconContent = TabPreviews(15)
        @JvmField val descriptionLabel = TabPreviews(16)
        @JvmField val secondTitleLabel = TabPreviews(17)
        @JvmField val secondDescriptionLabel = TabPreviews(18)
        @JvmField val loaderContent = TabPreviews(19)
        @JvmField val secondEmptyContent = TabPreviews(20)
        @JvmField val thirdTitleLabel = TabPreviews(21)
        @JvmField val fourthTitleLabel = TabPreviews(22)
        @JvmField val secondIconContent = TabPreviews(23)
        @JvmField val fifthTitleLabel = TabPreviews(24)
        @JvmField val thirdDescriptionLabel = TabPreviews(25)
        @JvmField val thirdEmptyContent = TabPreviews(26)
        @JvmField val sixthTitleLabel = TabPreviews(27)
        @JvmField val thirdIconContent = TabPreviews(28)
        @JvmField val fourthDescriptionLabel = TabPreviews(29)

        // The same entries under the names the tab rows' slot singletons (SurfaceTokens) read:
        // the two rows' default dividers, the three-tab row's labels, the five-tab row's labels.
        @JvmField val primary = separator
        /**
         * Every alias refers to the very same object as the field it names, so identity checks
         * between the two names succeed.
         */
        @JvmField val onPrimary = secondSeparator
        @JvmField val secondary = tabALabel
        @JvmField val onSecondary = tabBLabel
        @JvmField val background = tabCLabel
        @JvmField val onBackground = secondTabALabel
        @JvmField val surface = secondTabBLabel
        @JvmField val onSurface = secondTabCLabel
        @JvmField val error = tabDLabel
        /**
         * The last alias points at kind 4, which is declared before the second separator.
         */
        @JvmField val onError = tabELabel
    }
}
