/*
 * Holds name patterns for three groups of one brand's printer models and builds an ExtendedProfile
 * for a discovered device.
 */
package app.printer;

import jalvivia.sdk.dao.ExtendedProfile;

import io.ktor.utils.io.I_2;

import text.RichTextState;

public abstract class PeripageModelFactory {

    public static final RichTextState peripageQ9Models = new RichTextState("(peripage_q9|peripage_q7p|peripage_a7|peripage\\+|peripage_a8\\+|peripage_a8p).*");
    public static final RichTextState peripageA9Models = new RichTextState("(peripage_a9\\+|peripage_q9p|peripage_q9s).*");
    public static final RichTextState peripageA3Models = new RichTextState("(peripage_a3_|peripage_a9_).*");

    /**
     * Passes name and mac through I_2.S, then builds the profile from the model, model type, paper
     * width, mac and name, together with the brand string and fixed remaining arguments.
     */
    public static ExtendedProfile createDevice(String name, int nModelPrinter, int nModelType, int paperWidth, String mac) {
        I_2.S(name, "name");
        I_2.S(mac, "mac");
        return new ExtendedProfile(nModelPrinter, nModelType, 0, paperWidth, mac, name, "peripage", 6, 0, -50790404);
    }
}
