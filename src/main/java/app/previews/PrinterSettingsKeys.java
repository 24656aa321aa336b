/*
 * Declares fifteen static keys that are built once, in a fixed order, when the class is first
 * initialized. Each key is a c_2 made from one IconPreviews constant, the flag false and an int
 * constant. Reading any field triggers the static block, which reads the IconPreviews constants,
 * so that class must be initializable at that moment.
 */
package app.previews;

import c0.c_2;
import c0.d_2;

/**
 * The class is abstract and has only static members, so it is never instantiated directly.
 */
public abstract class PrinterSettingsKeys {
    /**
     * The fields are declared alphabetically, while the static block assigns them in a different
     * order.
     */
    public static final c_2 bleKey;
    public static final c_2 brightnessKey;
    public static final c_2 contrastKey;
    public static final c_2 cutKey;
    public static final c_2 densityKey;
    public static final c_2 feedKey;
    public static final c_2 languageKey;
    public static final c_2 marginKey;
    public static final c_2 paperHeightKey;
    public static final c_2 paperWidthKey;
    public static final c_2 printModeKey;
    public static final c_2 speedKey;
    public static final c_2 timeoutKey;
    public static final c_2 volumeKey;
    public static final c_2 wifiKey;

    static {
        // Each IconPreviews value is read into a local just before the key that uses it. Pairing
        // is by position, so moving a line changes which preview a key receives.
        IconPreviews placeholder = IconPreviews.placeholder;
        Object sharedInstance = d_2.a;
        // Each int constant appears only once among the fifteen keys, and every key passes false.
        paperWidthKey = new c_2(placeholder, false, 940634773);
        IconPreviews atIcon = IconPreviews.atIcon;
        paperHeightKey = new c_2(atIcon, false, -906931279);
        IconPreviews notePreview = IconPreviews.notePreview;
        marginKey = new c_2(notePreview, false, 1378962678);
        IconPreviews promptIcon = IconPreviews.promptIcon;
        densityKey = new c_2(promptIcon, false, -1445783270);
        IconPreviews warningPreview = IconPreviews.warningPreview;
        contrastKey = new c_2(warningPreview, false, 570021151);
        IconPreviews linkIcon = IconPreviews.linkIcon;
        speedKey = new c_2(linkIcon, false, -1133677063);
        IconPreviews tipPreview = IconPreviews.tipPreview;
        printModeKey = new c_2(tipPreview, false, 882127358);
        IconPreviews currentIconPreview = IconPreviews.currentIconPreview;
        feedKey = new c_2(currentIconPreview, false, -821570856);
        IconPreviews fallbackPreview = IconPreviews.fallbackPreview;
        cutKey = new c_2(fallbackPreview, false, 1194233565);
        IconPreviews lineDottedIcon = IconPreviews.lineDottedIcon;
        wifiKey = new c_2(lineDottedIcon, false, -509464649);
        IconPreviews captionPreview = IconPreviews.captionPreview;
        bleKey = new c_2(captionPreview, false, -965297224);
        IconPreviews subtitlePreview = IconPreviews.subtitlePreview;
        languageKey = new c_2(subtitlePreview, false, 1506339772);
        IconPreviews gridDotsIcon = IconPreviews.gridDotsIcon;
        timeoutKey = new c_2(gridDotsIcon, false, -197358442);
        IconPreviews hintPreview = IconPreviews.hintPreview;
        brightnessKey = new c_2(hintPreview, false, -653191017);
        IconPreviews detailPreview = IconPreviews.detailPreview;
        // The last assignment completes the block. Every final field is assigned exactly once
        // here.
        volumeKey = new c_2(detailPreview, false, 1818445979);
    }
}
