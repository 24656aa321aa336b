/*
 * Renders small row-scoped content chosen by kind: a painter icon for kinds 0 and 1, the default
 * vector icon for kind 3, nothing for kind 2, and a short "BLE" text otherwise. The untyped invoke
 * casts its three arguments and forwards them to the typed one for kinds 0 to 4. Any other kind
 * ignores the scope and the flags and shows a subtle info badge built from BadgeContent.
 */
package app.layout

import app.activity.AppContext
import app.frame.Composer
import app.frame.ComposerImpl
import app.ui.layout.RowContentScope
import app.util.CommonUtils
import app.util2.Helpers
import kotlin.jvm.internal.Lambda

class TileScopeLambda(
    @JvmField val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // These casts throw when the caller passes a value of the wrong type. The generic
            // entry point must therefore receive a RowContentScope, a Composer and a Number.
            0, 1, 2, 3, 4 -> invoke(p1 as RowContentScope, p2 as Composer, (p3 as Number).toInt())
            else -> {
                // Content of an animated visibility block.
                AppContext.badgeInfoSubtle(
                    null, BadgeContent.icon, BadgeContent.label,
                    p2 as Composer, 432, 1
                )
            }
        }
    }

    fun invoke(p1: RowContentScope, p2: Composer, p3: Int) {
        when (kind) {
            0, 1 -> {
                // The flags here are masked with 0x51, and the group is skipped only when the
                // result is 16 and the composer is skipping.
                if ((p3 and 0x51) == 16) {
                    val c = p2 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                val c = p2 as ComposerImpl
                // The painter comes from Helpers.painter with fixed integer arguments and is drawn
                // with no description or modifier.
                AppContext.icon(
                    Helpers.painter(c, -579076300, 2131231093, c, false),
                    null, null, null, 0L, p2, 56, 0x1C
                )
            }
            2 -> {
                if ((p3 and 0x51) == 16) {
                    val c = p2 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                    }
                }
            }
            3 -> {
                if ((p3 and 0x51) == 16) {
                    val c = p2 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                AppContext.vectorIcon(
                    CommonUtils.defaultIcon(),
                    null, null, null, 0L,
                    p2, 0x30, 0x1C
                )
            }
            else -> {
                if ((p3 and 0x51) == 16) {
                    val c = p2 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                AppContext.text(
                    "BLE", null, 0L, null, 0L,
                    null, null, null, 0L, null,
                    0, 0L, 0, false, 0,
                    0, null, null,
                    p2, 6, 0, 0x3FFFE
                )
            }
        }
    }

    companion object {
        @JvmField val ZERO = TileScopeLambda(0)
        @JvmField val ONE = TileScopeLambda(1)
        @JvmField val TWO = TileScopeLambda(2)
        @JvmField val THREE = TileScopeLambda(3)
        @JvmField val FOUR = TileScopeLambda(4)
        @JvmField val FIVE = TileScopeLambda(5)
    }
}
