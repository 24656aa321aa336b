/*
 * Renders one fixed piece of tile content into a composer, chosen by kind: a "Title" text for kind
 * 2, an outlined badge button for kind 3, the TileImages.content image for kind 10, and a
 * BrandIcons.accountRow call for any kind not listed. Every branch first masks p2 with 0xb and,
 * when the result is 2 and the composer reports skipping, skips to the group end instead of
 * emitting. Kinds 0, 1 and 4 to 9 stop after that check and emit nothing. The companion holds
 * shared instances for some of the kinds.
 */
package app.layout

import app.activity.AppContext
import app.frame.Composer
import app.frame.ComposerImpl
import app.ui.button.ButtonUi
import app.ui.compose3.BrandIcons
import app.util.CommonUtils
import kotlin.jvm.internal.Lambda

class TileContentLambda(
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0, 1 -> {
                // Kinds 0 and 1 share this branch and emit nothing, whether or not the group is
                // skipped.
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                    }
                }
            }
            2 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        // The return matters here: without it the title below would still be
                        // emitted after the group was skipped.
                        return
                    }
                }
                // Only the text and the composer are supplied. The other arguments are null or
                // zero, and the trailing integers go to AppContext.text unchanged.
                AppContext.text(
                    "Title", null, 0L, null, 0L,
                    null, null, null, 0L, null,
                    0, 0L, 0, false, 0,
                    0, null, null,
                    p1, 6, 0, 0x3FFFE
                )
            }
            3 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // UnitAction.ZERO does nothing when invoked, so pressing this button has no
                // effect.
                ButtonUi.button(
                    BadgeTokens.badgeOutline,
                    UnitAction.ZERO,
                    null, null, null, null,
                    null, null, p1, 54, 0xFC
                )
            }
            4 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                    }
                }
            }
            5 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                    }
                }
            }
            6 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                    }
                }
            }
            7 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                    }
                }
            }
            8 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                    }
                }
            }
            9 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                    }
                }
            }
            10 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Draws TileImages.content with the other options left null. The leading integers
                // are passed to AppContext.image as given.
                AppContext.image(
                    12582912 /* 0xC00000 */, 127,
                    null, p1, null, null, null, null, null,
                    TileImages.content, false
                )
            }
            else -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Fallback branch: every kind outside 0 to 10 ends up here. The row's action is
                // UnitAction.ONE, which does nothing when invoked.
                BrandIcons.accountRow(
                    "Sam Example",
                    "sampleuser",
                    CommonUtils.defaultIcon(),
                    null,
                    UnitAction.ONE,
                    p1, 24630, 8
                )
            }
        }
    }

    /**
     * Preallocated instances exist only for kinds 0, 1, 2, 4, 5, 6 and 9. Kind 3, kind 10 and the
     * fallback need a TileContentLambda built with that kind.
     */
    companion object {
        @JvmField val ZERO = TileContentLambda(0)
        @JvmField val ONE = TileContentLambda(1)
        @JvmField val TWO = TileContentLambda(2)
        @JvmField val FOUR = TileContentLambda(4)
        @JvmField val FIVE = TileContentLambda(5)
        @JvmField val SIX = TileContentLambda(6)
        @JvmField val NINE = TileContentLambda(9)
    }
}
