/*
 * Immutable snapshot of the OCR screen: a languages source, the loaded bitmap, recognized text,
 * loading and recognizing flags, the chosen language, and an event channel exposed through
 * EventHolder. LoadImageAction and RecognizeTextAction read the current state from ApiClient,
 * derive a new one with copy and write it back rather than mutating it. Equality and hashing cover
 * all seven fields, so a copy with any changed field compares unequal to the old state.
 */
package app.ocr;

import app.locale.iso.Language;

import android.graphics.Bitmap;

import flow.IconPainter;
import flow.TransitionData;

import io.ktor.utils.io.I_2;

import state.EventHolder;

public final class OcrTextState implements EventHolder {
    
    public final IconPainter languagesFlow;
    public final Bitmap bitmap;
    public final String recognizedText;
    public final boolean isLoading;
    public final boolean isRecognizing;
    public final Language selectedLanguage;
    public final TransitionData eventFlow;

    /**
     * bitmap, recognizedText and selectedLanguage may be null, and hashCode counts each null as 0.
     */
    public OcrTextState(IconPainter languagesFlow, Bitmap bitmap, String recognizedText, boolean isLoading, boolean isRecognizing, Language selectedLanguage, TransitionData eventFlow) {
        I_2.S(languagesFlow, "languagesFlow");
        I_2.S(eventFlow, "eventFlow");

        this.languagesFlow = languagesFlow;
        this.bitmap = bitmap;
        this.recognizedText = recognizedText;
        this.isLoading = isLoading;
        this.isRecognizing = isRecognizing;
        this.selectedLanguage = selectedLanguage;
        this.eventFlow = eventFlow;
    }

    @Override
    public final TransitionData getEventFlow() {
        return eventFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OcrTextState)) {
            return false;
        } else {
            OcrTextState state = (OcrTextState)other;
            if (!I_2.B(languagesFlow, state.languagesFlow)) {
                return false;
            } else if (!I_2.B(bitmap, state.bitmap)) {
                return false;
            } else if (!I_2.B(recognizedText, state.recognizedText)) {
                return false;
            } else if (isLoading != state.isLoading) {
                return false;
            } else if (isRecognizing != state.isRecognizing) {
                return false;
            } else if (!I_2.B(selectedLanguage, state.selectedLanguage)) {
                return false;
            } else {
                return I_2.B(eventFlow, state.eventFlow);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = languagesFlow.hashCode() * 31;
        Bitmap bitmap = this.bitmap;
        int withBitmap = (result + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        String text = recognizedText;
        // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses.
        int withFlags = (((withBitmap + (text == null ? 0 : text.hashCode())) * 31 + (isLoading ? 1231 : 1237)) * 31 + (isRecognizing ? 1231 : 1237)) * 31;
        Language language = selectedLanguage;
        int withLanguage = (withFlags + (language != null ? language.hashCode() : 0)) * 31;
        // eventFlow is added last with no multiply, giving ((... + language) * 31) + eventFlow
        // hash.
        return eventFlow.hashCode() + withLanguage;
    }

    @Override
    public final String toString() {
        return "OcrTextState(languagesFlow=" + languagesFlow + ", bitmap=" + bitmap + ", recognizedText=" + recognizedText + ", isLoading=" + isLoading + ", isRecognizing=" + isRecognizing + ", selectedLanguage=" + selectedLanguage + ", eventFlow=" + eventFlow + ")";
    }

    // set bits of flags keep the original's value instead of the given argument
    public static OcrTextState copy(OcrTextState original, Bitmap bitmap, String ocrText, boolean isLoading, boolean isRecognizing, Language lang, int flags) {
        // languagesFlow and eventFlow cannot be overridden and always come from original. Bits 1
        // and 64 of flags are not checked.
        IconPainter languagesFlow = original.languagesFlow;

        // Bit 2 selects bitmap, 4 text, 8 isLoading, 16 isRecognizing and 32 language. For
        // example, flags 87 = 64+16+4+2+1 keeps bitmap, text and isRecognizing from original and
        // takes isLoading and lang from the arguments.
        Bitmap newBitmap = (flags & 2) != 0 ? original.bitmap : bitmap;
        String newText = (flags & 4) != 0 ? original.recognizedText : ocrText;
        boolean newIsLoading = (flags & 8) != 0 ? original.isLoading : isLoading;
        boolean newIsRecognizing = (flags & 16) != 0 ? original.isRecognizing : isRecognizing;
        Language newLang = (flags & 32) != 0 ? original.selectedLanguage : lang;
        TransitionData eventFlow = original.eventFlow;

        return new OcrTextState(languagesFlow, newBitmap, newText, newIsLoading, newIsRecognizing, newLang, eventFlow);
    }
}
