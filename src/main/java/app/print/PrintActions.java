/*
 * Immutable bundle of fifteen print-screen callbacks passed around as one value. Zero-argument
 * actions are Function0 and those taking a value are Function1. Each argument goes to I_2.S with
 * its own name before being stored. equals, hashCode and toString cover the same fifteen fields in
 * the same order, so two bundles compare equal only when every callback does.
 */
package app.print;

import app.dispatch4.ContentBoxHelper;
import app.util2.Helpers;
import app.ui7.EventTypeMapper;

import io.ktor.utils.io.I_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrintActions {
    /**
     * Field types are raw Function0 and Function1, so argument and result types are not checked
     * here. Callers must supply functions that accept whatever the invoking code passes.
     */
    public final Function1 onClickSelectImage;
    public final Function1 onSelectImageUri;
    public final Function1 onSelectImageBitmap;
    public final Function0 onCheckedChangeTrimMode;
    public final Function0 onClickPrint;
    public final Function1 onSelectPrintMode;
    public final Function0 onClickScan;
    public final Function0 onClickCancelPrint;
    public final Function0 onClickTakePhoto;
    public final Function0 onClickRemoveImage;
    public final Function1 setThickness;
    public final Function1 setPaperNum;
    public final Function0 onClickShare;
    public final Function0 onClickEditMode;
    public final Function1 onChangeThreshold;

    /**
     * Arguments are stored in field order. Swapping two callbacks of the same arity still
     * compiles, because the raw types do not tell them apart, so each would silently land in the
     * other's slot.
     */
    public PrintActions(Function1 onClickSelectImage, Function1 onSelectImageUri, Function1 onSelectImageBitmap, Function0 onCheckedChangeTrimMode, Function0 onClickPrint, Function1 onSelectPrintMode, Function0 onClickScan, Function0 onClickCancelPrint, Function0 onClickTakePhoto, Function0 onClickRemoveImage, Function1 setThickness, Function1 setPaperNum, Function0 onClickShare, Function0 onClickEditMode, Function1 onChangeThreshold) {
        I_2.S(onClickSelectImage, "onClickSelectImage");
        I_2.S(onSelectImageUri, "onSelectImageUri");
        I_2.S(onSelectImageBitmap, "onSelectImageBitmap");
        I_2.S(onCheckedChangeTrimMode, "onCheckedChangeTrimMode");
        I_2.S(onClickPrint, "onClickPrint");
        I_2.S(onSelectPrintMode, "onSelectPrintMode");
        I_2.S(onClickScan, "onClickScan");
        I_2.S(onClickCancelPrint, "onClickCancelPrint");
        I_2.S(onClickTakePhoto, "onClickTakePhoto");
        I_2.S(onClickRemoveImage, "onClickRemoveImage");
        I_2.S(setThickness, "setThickness");
        I_2.S(setPaperNum, "setPaperNum");
        I_2.S(onClickShare, "onClickShare");
        I_2.S(onClickEditMode, "onClickEditMode");
        I_2.S(onChangeThreshold, "onChangeThreshold");
        this.onClickSelectImage = onClickSelectImage;
        this.onSelectImageUri = onSelectImageUri;
        this.onSelectImageBitmap = onSelectImageBitmap;
        this.onCheckedChangeTrimMode = onCheckedChangeTrimMode;
        this.onClickPrint = onClickPrint;
        this.onSelectPrintMode = onSelectPrintMode;
        this.onClickScan = onClickScan;
        this.onClickCancelPrint = onClickCancelPrint;
        this.onClickTakePhoto = onClickTakePhoto;
        this.onClickRemoveImage = onClickRemoveImage;
        this.setThickness = setThickness;
        this.setPaperNum = setPaperNum;
        this.onClickShare = onClickShare;
        this.onClickEditMode = onClickEditMode;
        this.onChangeThreshold = onChangeThreshold;
    }

    /**
     * Checks fields in declaration order through I_2.B and returns false at the first pair it
     * rejects. For function objects that do not override equals, this is reference identity. A
     * bundle rebuilt with freshly created lambdas is therefore unequal to the previous one, even
     * if the lambdas behave the same.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintActions)) {
            return false;
        }
        PrintActions printActions = (PrintActions) obj;
        if (!I_2.B(this.onClickSelectImage, printActions.onClickSelectImage)) {
            return false;
        }
        if (!I_2.B(this.onSelectImageUri, printActions.onSelectImageUri)) {
            return false;
        }
        if (!I_2.B(this.onSelectImageBitmap, printActions.onSelectImageBitmap)) {
            return false;
        }
        if (!I_2.B(this.onCheckedChangeTrimMode, printActions.onCheckedChangeTrimMode)) {
            return false;
        }
        if (!I_2.B(this.onClickPrint, printActions.onClickPrint)) {
            return false;
        }
        if (!I_2.B(this.onSelectPrintMode, printActions.onSelectPrintMode)) {
            return false;
        }
        if (!I_2.B(this.onClickScan, printActions.onClickScan)) {
            return false;
        }
        if (!I_2.B(this.onClickCancelPrint, printActions.onClickCancelPrint)) {
            return false;
        }
        if (!I_2.B(this.onClickTakePhoto, printActions.onClickTakePhoto)) {
            return false;
        }
        if (!I_2.B(this.onClickRemoveImage, printActions.onClickRemoveImage)) {
            return false;
        }
        if (!I_2.B(this.setThickness, printActions.setThickness)) {
            return false;
        }
        if (!I_2.B(this.setPaperNum, printActions.setPaperNum)) {
            return false;
        }
        if (!I_2.B(this.onClickShare, printActions.onClickShare)) {
            return false;
        }
        if (!I_2.B(this.onClickEditMode, printActions.onClickEditMode)) {
            return false;
        }
        return I_2.B(this.onChangeThreshold, printActions.onChangeThreshold);
    }

    /**
     * Folds fields in declaration order. It starts from onClickSelectImage.hashCode() times 31 and
     * threads the running value through ContentBoxHelper.hashValue for Function0 fields and
     * Helpers.hashCombine for Function1 fields, always with multiplier 31. It ends by adding
     * onChangeThreshold.hashCode(). A field added here must also be added to equals so that equal
     * bundles keep hashing alike.
     */
    @Override
    public final int hashCode() {
        return this.onChangeThreshold.hashCode() + ContentBoxHelper.hashValue(this.onClickEditMode, ContentBoxHelper.hashValue(this.onClickShare, Helpers.hashCombine(this.setPaperNum, Helpers.hashCombine(this.setThickness, ContentBoxHelper.hashValue(this.onClickRemoveImage, ContentBoxHelper.hashValue(this.onClickTakePhoto, ContentBoxHelper.hashValue(this.onClickCancelPrint, ContentBoxHelper.hashValue(this.onClickScan, Helpers.hashCombine(this.onSelectPrintMode, ContentBoxHelper.hashValue(this.onClickPrint, ContentBoxHelper.hashValue(this.onCheckedChangeTrimMode, Helpers.hashCombine(this.onSelectImageBitmap, Helpers.hashCombine(this.onSelectImageUri, this.onClickSelectImage.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Produces PrintActions(onClickSelectImage=…, …, onChangeThreshold=…) from each callback's own
     * toString. The last value and the closing parenthesis go to
     * EventTypeMapper.appendLastAndClose, whose result is returned.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PrintActions(onClickSelectImage=");
        builder.append(this.onClickSelectImage);
        builder.append(", onSelectImageUri=");
        builder.append(this.onSelectImageUri);
        builder.append(", onSelectImageBitmap=");
        builder.append(this.onSelectImageBitmap);
        builder.append(", onCheckedChangeTrimMode=");
        builder.append(this.onCheckedChangeTrimMode);
        builder.append(", onClickPrint=");
        builder.append(this.onClickPrint);
        builder.append(", onSelectPrintMode=");
        builder.append(this.onSelectPrintMode);
        builder.append(", onClickScan=");
        builder.append(this.onClickScan);
        builder.append(", onClickCancelPrint=");
        builder.append(this.onClickCancelPrint);
        builder.append(", onClickTakePhoto=");
        builder.append(this.onClickTakePhoto);
        builder.append(", onClickRemoveImage=");
        builder.append(this.onClickRemoveImage);
        builder.append(", setThickness=");
        builder.append(this.setThickness);
        builder.append(", setPaperNum=");
        builder.append(this.setPaperNum);
        builder.append(", onClickShare=");
        builder.append(this.onClickShare);
        builder.append(", onClickEditMode=");
        builder.append(this.onClickEditMode);
        builder.append(", onChangeThreshold=");
        return EventTypeMapper.appendLastAndClose(builder, this.onChangeThreshold, ')');
    }
}
