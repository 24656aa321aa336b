/*
 * Supplies default values by kind: kind 0 returns AppContext.defaultColors(), kind 1
 * StyleVariant.Normal, and kinds 2 and 3 false. Kind 4 returns a new Shapes from K.j_2.b with 4, 6
 * and 12, and any other kind a new UiText of ten text styles. The companion holds one shared
 * instance for each kind from 0 to 5, but their names do not follow the values: colorProvider
 * returns Shapes and configProvider returns the default colors. Each call for kind 4 or 5 builds
 * fresh objects rather than reusing earlier ones.
 */
package app.theme2

import J0.G_2
import J0.w_2
import O0.K_2
import O0.x_2
import O0.a
import O0.w
import O0.x
import O0.z
import app.core.AppContext

internal class DefaultsProvider(val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> AppContext.defaultColors()
        1 -> StyleVariant.Normal
        2 -> false
        3 -> false
        4 -> Shapes(
            K.j_2.b(4),
            K.j_2.b(6),
            K.j_2.b(12)
        )
        else -> {
            // the value read here is not used
            TextStyleFactory.compositionLocal
            // All ten styles share the font family, platform style and line-height style built
            // once here.
            val fontFamily = x_2.a
            val platformStyle = w_2()
            val lineHeightStyle = V0.g_2(V0.f_2.a, 0)
            val firstWeight = K_2.z
            // The G_2 calls differ only in size, weight and the value after the 0: 28 pairs with
            // 32, 22 with 28, 18 with 24, 16 and 15 with 20, and 13 with 16; firstWeight goes to
            // 28, 16, 15 and 13, secondWeight to 22 and 18.
            val style28 = G_2(0L, b1.a_2.t0(28), firstWeight, null, null, 0L, null, 0, b1.a_2.t0(32), 16646137)
            val secondWeight = K_2.x
            val style22 = G_2(0L, b1.a_2.t0(22), secondWeight, null, null, 0L, null, 0, b1.a_2.t0(28), 16646137)
            val style18 = G_2(0L, b1.a_2.t0(18), secondWeight, null, null, 0L, null, 0, b1.a_2.t0(24), 16646137)
            val style16 = G_2(0L, b1.a_2.t0(16), firstWeight, null, null, 0L, null, 0, b1.a_2.t0(20), 16646137)
            val style15 = G_2(0L, b1.a_2.t0(15), firstWeight, null, null, 0L, null, 0, b1.a_2.t0(20), 16646137)
            val style13 = G_2(0L, b1.a_2.t0(13), firstWeight, null, null, 0L, null, 0, b1.a_2.t0(16), 16646137)
            val thirdWeight = K_2.w
            // The emphasis set uses thirdWeight at 18, 16, 15 and 13, and pairs 16 with 22 where
            // style16 uses 20.
            val emphasis18 = G_2(0L, b1.a_2.t0(18), thirdWeight, null, null, 0L, null, 0, b1.a_2.t0(24), 16646137)
            val emphasis16 = G_2(0L, b1.a_2.t0(16), thirdWeight, null, null, 0L, null, 0, b1.a_2.t0(22), 16646137)
            val emphasis15 = G_2(0L, b1.a_2.t0(15), thirdWeight, null, null, 0L, null, 0, b1.a_2.t0(20), 16646137)
            val emphasis13 = G_2(0L, b1.a_2.t0(13), thirdWeight, null, null, 0L, null, 0, b1.a_2.t0(16), 16646137)
            // UiText takes the styles by position, so argument order matters: the six regular
            // styles from largest to smallest, then the four emphasis styles.
            UiText(
                TextStyleFactory.create(style28, fontFamily, platformStyle, lineHeightStyle),
                TextStyleFactory.create(style22, fontFamily, platformStyle, lineHeightStyle),
                TextStyleFactory.create(style18, fontFamily, platformStyle, lineHeightStyle),
                TextStyleFactory.create(style16, fontFamily, platformStyle, lineHeightStyle),
                TextStyleFactory.create(style15, fontFamily, platformStyle, lineHeightStyle),
                TextStyleFactory.create(style13, fontFamily, platformStyle, lineHeightStyle),
                TextStyleFactory.create(emphasis18, fontFamily, platformStyle, lineHeightStyle),
                TextStyleFactory.create(emphasis16, fontFamily, platformStyle, lineHeightStyle),
                TextStyleFactory.create(emphasis15, fontFamily, platformStyle, lineHeightStyle),
                TextStyleFactory.create(emphasis13, fontFamily, platformStyle, lineHeightStyle)
            )
        }
    }

    companion object {
        @JvmField
        val configProvider = DefaultsProvider(0)
        @JvmField
        val weightProvider = DefaultsProvider(1)
        @JvmField
        val fallbackProvider = DefaultsProvider(2)
        @JvmField
        val spacingProvider = DefaultsProvider(3)
        @JvmField
        val colorProvider = DefaultsProvider(4)
        @JvmField
        val typographyProvider = DefaultsProvider(5)
    }
}
