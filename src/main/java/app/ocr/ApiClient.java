package app.ocr;

import app.flow.TransitionDataKt;
import app.ocr2.ConfigRepository;
import app.ocr2.MemeRepository;
import app.state.StateHolder;

import flow.FloatSpec;
import flow.IconPainter;

/**
 * The OCR screen's view model: the picked picture, the recognized text, the chosen language and
 * the engine's language list, over the picture repository and the OCR engine.
 */
public final class ApiClient extends StateHolder {
    /** Decodes the picked picture. */
    public final ConfigRepository imageLoader;
    /** The OCR engine: its languages and their data. */
    public final MemeRepository ocrEngine;
    /** The screen's state as the screen follows it. */
    public final FloatSpec scope;

    /**
     * Starts with no picture, no text, nothing loading and no language chosen; the language list
     * follows the engine's.
     */
    public ApiClient(ConfigRepository imageLoader, MemeRepository ocrEngine) {
        super(new OcrTextState(new IconPainter(ocrEngine.getLanguages()), null, null, false, false, null, TransitionDataKt.create(0, 0, null, 7)));
        this.imageLoader = imageLoader;
        this.ocrEngine = ocrEngine;
        this.scope = stateFlow;
    }

    /** The OCR engine, under the name the recognition steps read it by. */
    public final MemeRepository getTessdata() {
        return ocrEngine;
    }
}
