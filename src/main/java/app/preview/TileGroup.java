/*
 * Composes a group container that resolves default styling and then runs the caller's content
 * inside three provided composition locals: a Normal variant, the content colour and a text style
 * derived from the current one. Group records per-parameter change codes in a dirty bitmask and
 * skips the body when nothing changed. Otherwise it resolves defaults between startDefaults and
 * endDefaults and passes the resolved values to TileGroupContent. The restart lambda is given the
 * resolved values, so a rerun sees the same ones.
 */
package app.preview;

import app.border.BorderSpec;
import app.design.ContentColors;
import app.design.LocalStyles;
import app.design.TextStyles;
import app.design.Variant;
import app.function.ComposableBlock;
import app.functional.AlignmentSpec;
import app.functional.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.graphics.ColorValues;
import app.graphics.ShapeSpec;
import app.lambda.ComposableLambdas;
import app.provider.LocalProviders;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import app.runtime.RestartScope;
import app.shape.CornerShape;
import app.shape.CornerShapes;
import app.support.ComposeSupport;
import app.theme2.TextStyle;
import app.tiles.TileGroupContent;
import app.ui.compose.ItemArrangement;
import app.ui.compose.SpacingValues;
import io.ktor.utils.io.I_2;

public abstract class TileGroup {
    /**
     * A shared shape taken once from CornerShapes.defaultShape() when the class loads.
     */
    public static final CornerShape tileShape = CornerShapes.defaultShape();

    /**
     * defaults has one bit per parameter, from 1 for color to 512 for content, marking which
     * passed values are replaced by defaults.
     */
    public static final void Group(long color, Modifier modifier, BorderSpec border, long contentColor, ShapeSpec outline, ItemArrangement arrangement, AlignmentSpec alignment, SpacingValues contentPadding, ComposableBlock decoration, ComposableBlock content, Composer composer, int changed, int defaults) {
        int dirty;
        BorderSpec borderValue;
        ShapeSpec outlineValue;
        ItemArrangement arrangementValue;
        AlignmentSpec alignmentValue;
        SpacingValues paddingValue;
        ComposableBlock decorationValue;
        I_2.S(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1621561046);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(border) ? 256 : 128;
        }
        // Unlike the other parameters, a defaulted contentColor is not marked static. It is
        // recorded as unchanged (1024) without a comparison, and its value is computed later from
        // color.
        if ((changed & 7168) == 0) {
            dirty |= ((defaults & 8) == 0 && composerImpl.changed(contentColor)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(outline) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(arrangement) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerImpl.changed(alignment) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composerImpl.changedInstance(decoration) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 536870912 : 268435456;
        }
        // 306783378 is the sum of the "same" codes of all ten slots (2, 16, 128, up to 268435456).
        // The body is therefore skipped only when none of the slots changed and the composer
        // allows skipping, and the passed values are still copied for the restart lambda.
        if ((dirty & 1533916891) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            borderValue = border;
            outlineValue = outline;
            arrangementValue = arrangement;
            decorationValue = decoration;
            alignmentValue = alignment;
            paddingValue = contentPadding;
        } else {
            composerImpl.startDefaults();
            // When bit 1 of changed is set and the composer does not report the defaults as
            // invalid, the defaults group is skipped and the passed values are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                borderValue = border;
                outlineValue = outline;
                arrangementValue = arrangement;
                alignmentValue = alignment;
                paddingValue = contentPadding;
                decorationValue = decoration;
            } else {
                if ((defaults & 2) != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                // border and outline default to null, and contentColor defaults to the colour
                // ContentColors picks for color.
                borderValue = (defaults & 4) != 0 ? null : border;
                if ((defaults & 8) != 0) {
                    contentColor = ContentColors.contentColorFor(color, composerImpl);
                }
                outlineValue = (defaults & 16) != 0 ? null : outline;
                // The remaining layout defaults come from TileGroupDefaults, and decoration comes
                // from TileGroupSingletons.
                arrangementValue = (defaults & 32) != 0 ? TileGroupDefaults.arrangement : arrangement;
                alignmentValue = (defaults & 64) != 0 ? TileGroupDefaults.alignment : alignment;
                paddingValue = (defaults & 128) != 0 ? TileGroupDefaults.contentPadding : contentPadding;
                decorationValue = (defaults & 256) != 0 ? TileGroupSingletons.defaultDecoration : decoration;
            }
            composerImpl.endDefaults();
            CompositionLocal textStyleLocal = TextStyles.LOCAL_TEXT_STYLE;
            // The group's text style is derived by TextStyle.copy from the style already in scope.
            TextStyle currentStyle = (TextStyle) composerImpl.consume(textStyleLocal);
            TextStyle groupStyle = TextStyle.copy(0, 16777214, ColorValues.UNSPECIFIED, 0L, 0L, 0L, null, currentStyle, null, null, null);
            // Three values are provided to the content: the Normal variant, contentColor as the
            // local content colour, and the copied text style.
            ProvidedValue[] providedValues = {LocalStyles.LOCAL_VARIANT.provides(Variant.Normal), ComposeSupport.provideColor(contentColor, ContentColors.LOCAL_CONTENT_COLOR), textStyleLocal.provides(groupStyle)};
            TileGroupContent groupContent = new TileGroupContent(modifier, borderValue, color, outlineValue, paddingValue, arrangementValue, alignmentValue, decorationValue, content);
            // content runs only inside this provider, so anything it reads from these locals sees
            // the group's values rather than the outer ones.
            LocalProviders.provide(providedValues, ComposableLambdas.composableLambda(composerImpl, 1493882346, groupContent), composerImpl, 56);
        }
        // When a restart scope is returned, it stores the resolved values together with the
        // original changed and defaults codes.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TileGroupRestarter(color, modifier, borderValue, contentColor, outlineValue, arrangementValue, alignmentValue, paddingValue, decorationValue, content, changed, defaults);
        }
    }
}
