/*
 * Holds the OCR text screen's UI callbacks as one immutable value with field-by-field equality,
 * hashing and text form. The constructor takes eight handlers and fills the picker slot itself
 * with the shared PickImageAction instance, so any two instances agree on that field. equals,
 * hashCode and toString all walk the nine fields in declaration order. A change to the field list
 * has to be made in all three places and in the constructor.
 */
package app.ocr;

import app.dispatch4.ContentBoxHelper;

import app.util2.Helpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.ktor.utils.io.I_2;

public final class OcrTextActions {
    
    public final Function0 onClick;
    public final Function0 onClickPickImage;
    public final Function0 onClickTakePicture;
    public final Function1 onSelectImageUri;
    public final Function0 onClickRecognize;
    public final Function0 onClickClear;
    public final Function0 onClickPrint;
    public final Function1 onSelectLanguage;
    public final Function0 onClickCancelDownload;

    /**
     * onClickPickImage is not a parameter. Every instance gets PickImageAction.INSTANCE, so a
     * caller cannot supply its own picker handler here.
     */
    public OcrTextActions(Function0 onClick, Function0 onClickTakePicture, Function1 onSelectImageUri, Function0 onClickRecognize, Function0 onClickClear, Function0 onClickPrint, Function1 onSelectLanguage, Function0 onClickCancelDownload) {
        PickImageAction onClickPickImage = PickImageAction.INSTANCE;
        this.onClick = onClick;
        this.onClickPickImage = onClickPickImage;
        this.onClickTakePicture = onClickTakePicture;
        this.onSelectImageUri = onSelectImageUri;
        this.onClickRecognize = onClickRecognize;
        this.onClickClear = onClickClear;
        this.onClickPrint = onClickPrint;
        this.onSelectLanguage = onSelectLanguage;
        this.onClickCancelDownload = onClickCancelDownload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OcrTextActions)) {
            return false;
        } else {
            OcrTextActions actions = (OcrTextActions)other;
            // Returns false at the first field that differs, checking in declaration order.
            if (!I_2.B(onClick, actions.onClick)) {
                return false;
            } else if (!I_2.B(onClickPickImage, actions.onClickPickImage)) {
                return false;
            } else if (!I_2.B(onClickTakePicture, actions.onClickTakePicture)) {
                return false;
            } else if (!I_2.B(onSelectImageUri, actions.onSelectImageUri)) {
                return false;
            } else if (!I_2.B(onClickRecognize, actions.onClickRecognize)) {
                return false;
            } else if (!I_2.B(onClickClear, actions.onClickClear)) {
                return false;
            } else if (!I_2.B(onClickPrint, actions.onClickPrint)) {
                return false;
            } else if (!I_2.B(onSelectLanguage, actions.onSelectLanguage)) {
                return false;
            } else {
                return I_2.B(onClickCancelDownload, actions.onClickCancelDownload);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from onClick times 31 and passes the running value through mixHash or combineHash
        // for each middle field. The last field's hash is added with no further multiply. onClick
        // and onClickCancelDownload are dereferenced directly, so a null in either throws
        // NullPointerException.
        int result = onClick.hashCode() * 31;
        int hash = ContentBoxHelper.mixHash(onClickPickImage, result, 31);
        hash = ContentBoxHelper.mixHash(onClickTakePicture, hash, 31);
        hash = Helpers.combineHash(onSelectImageUri, hash, 31);
        hash = ContentBoxHelper.mixHash(onClickRecognize, hash, 31);
        hash = ContentBoxHelper.mixHash(onClickClear, hash, 31);
        hash = ContentBoxHelper.mixHash(onClickPrint, hash, 31);
        hash = Helpers.combineHash(onSelectLanguage, hash, 31);
        return onClickCancelDownload.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Each field prints through its own toString, and a null prints as "null".
        return "OcrTextActions(onClick=" + onClick + ", onClickPickImage=" + onClickPickImage + ", onClickTakePicture=" + onClickTakePicture + ", onSelectImageUri=" + onSelectImageUri + ", onClickRecognize=" + onClickRecognize + ", onClickClear=" + onClickClear + ", onClickPrint=" + onClickPrint + ", onSelectLanguage=" + onSelectLanguage + ", onClickCancelDownload=" + onClickCancelDownload + ")";
    }
}
