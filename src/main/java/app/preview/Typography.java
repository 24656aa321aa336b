/*
 * Holds shared ComposableLambda wrappers, built once when the class loads, so callers reuse one
 * instance each instead of creating a lambda per composition. Each wrapper pairs a preview lambda
 * with false and a fixed integer key, and every field here uses a distinct key. The field names do
 * not pick the lambdas: each field is bound to whichever preview lambda its initializer names.
 */
package app.preview;

import app.composition.ComposableLambda;
import app.composition.ComposableLambdas;

public abstract class Typography{
    static {
        // Reading this static field makes ComposableLambdas initialize before any wrapper below is
        // built, because Java runs static initializers in textual order and this block comes
        // first; only the read matters, not the value.
        Object marker = ComposableLambdas.marker;
    }

    /**
     * Built from ComposablePreviewLambda.emptyHostPreview under key 436339567. A wrapper's key can
     * be changed only by editing its initializer, and it must stay distinct from the keys of the
     * other fields.
     */
    public static final ComposableLambda headline = new ComposableLambda(
            ComposablePreviewLambda.emptyHostPreview, false, 436339567);

    public static final ComposableLambda title = new ComposableLambda(
            ComposablePreviewLambda.customFullScreenPreview, false, -1837314600);

    public static final ComposableLambda subtitle = new ComposableLambda(
            ComposablePreviewLambda.listChoiceBadgePreview, false, -154701909);

    public static final ComposableLambda caption = new ComposableLambda(
            ComposablePreviewLambda.listChoiceSpacerPreview, false, 865037307);

    public static final ComposableLambda label = new ComposableLambda(
            ComposablePreviewLambda.listChoiceHeaderPreview, false, 2093446564);

    public static final ComposableLambda overline = new ComposableLambda(
            ComposablePreviewLambda.listChoiceFooterPreview, false, 1529328439);

    public static final ComposableLambda body = new ComposableLambda(
            ComposablePreviewLambda.customFullScreenActionPreview, false, -369806281);

    public static final ComposableLambda button = new ComposableLambda(
            ComposablePreviewLambda.listChoiceLeadingPreview, false, 413978788);

    public static final ComposableLambda hint = new ComposableLambda(
            ComposablePreviewLambda.listChoiceTrailingPreview, false, -1295100128);

    public static final ComposableLambda small = new ComposableLambda(
            ComposablePreviewLambda.iconRowPreview, false, -195868060);

    public static final ComposableLambda large = new ComposableLambda(
            ComposablePreviewLambda.imagePreview, false, -1050407518);

    public static final ComposableLambda medium = new ComposableLambda(
            ComposablePreviewLambda.listChoiceTitlePreview, false, 1962750591);

    public static final ComposableLambda strong = new ComposableLambda(
            ComposablePreviewLambda.titleIconPreview, false, -1232984637);

    public static final ComposableLambda light = new ComposableLambda(
            ComposablePreviewLambda.furtherDescriptionPreview, false, -1660254366);

    public static final ComposableLambda bold = new ComposableLambda(
            ComposablePreviewLambda.profileItemPreview, false, -2087524095);

    public static final ComposableLambda italic = new ComposableLambda(
            ComposablePreviewLambda.listChoiceTitleIconPreview, false, 925634014);

    public static final ComposableLambda code = new ComposableLambda(
            ComposablePreviewLambda.listChoiceActionPreview, false, 2024866082);

    /**
     * The one wrapper here built from PreviewLambda rather than ComposablePreviewLambda.
     */
    public static final ComposableLambda mono = new ComposableLambda(
            PreviewLambda.subtleButton, false, -172879495);

    public static final ComposableLambda quote = new ComposableLambda(
            ComposablePreviewLambda.listChoiceSwitchPreview, false, 1170326624);

    public static final ComposableLambda footer = new ComposableLambda(
            ComposablePreviewLambda.listChoiceDividerPreview, false, -111482563);

    public static final ComposableLambda header = new ComposableLambda(
            ComposablePreviewLambda.listChoiceNotClickablePreview, false, 987749505);

    public static final ComposableLambda tag = new ComposableLambda(
            ComposablePreviewLambda.listChoiceSubtitlePreview, false, -721329411);
}
