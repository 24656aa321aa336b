/*
 * Immutable bundle of the editor screen's twenty-six callbacks, held together as one value.
 * Function1 fields take one argument and Function0 fields take none. The constructor stores each
 * argument as given, in declaration order. equals walks the fields in that same order, hashCode
 * folds all of them with multiplier 31, and toString prints each one under a NewSlipActions label.
 */
package app.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util2.Helpers;
import app.dispatch4.ContentBoxHelper;

import io.ktor.utils.io.I_2;

public final class SlipActions {
    /**
     * The field type fixes how a caller invokes it: Function1 fields need invoke with one
     * argument, and Function0 fields need invoke with none.
     */
    public final Function1 onSelectImageUri;
    public final Function1 setPhotoEditorView;
    public final Function1 changeCurrentTool;
    public final Function1 addText;
    public final Function1 addIcon;
    public final Function0 onClickUndo;
    public final Function0 onClickRedo;
    public final Function0 onClickPrint;
    public final Function0 onCancelAddText;
    public final Function0 onCancelAddIcon;
    public final Function0 onClickColorPicker;
    public final Function0 hideColorPicker;
    public final Function1 pickTextColor;
    public final Function0 onClickAddText;
    public final Function0 onClickAddIcon;
    /**
     * By type, the frame and QR groups each have a no-argument Function0 before and after a
     * one-argument Function1.
     */
    public final Function0 onClickAddFrame;
    public final Function0 onCancelAddFrame;
    public final Function1 onAddFrame;
    public final Function1 saveEditText;
    public final Function0 onClickAddQr;
    public final Function1 addQr;
    public final Function0 onCancelAddQr;
    public final Function0 onClickDraw;
    public final Function1 pickBrushColor;
    public final Function1 setBrushSize;
    public final Function0 onClickConfirmClear;

    /**
     * Each argument goes to I_2.S with its own field name, and all of these calls run before the
     * first field is assigned.
     */
    public SlipActions(Function1 onSelectImageUri, Function1 setPhotoEditorView, Function1 changeCurrentTool, Function1 addText, Function1 addIcon, Function0 onClickUndo, Function0 onClickRedo, Function0 onClickPrint, Function0 onCancelAddText, Function0 onCancelAddIcon, Function0 onClickColorPicker, Function0 hideColorPicker, Function1 pickTextColor, Function0 onClickAddText, Function0 onClickAddIcon, Function0 onClickAddFrame, Function0 onCancelAddFrame, Function1 onAddFrame, Function1 saveEditText, Function0 onClickAddQr, Function1 addQr, Function0 onCancelAddQr, Function0 onClickDraw, Function1 pickBrushColor, Function1 setBrushSize, Function0 onClickConfirmClear) {
        I_2.S(onSelectImageUri, "onSelectImageUri");
        I_2.S(setPhotoEditorView, "setPhotoEditorView");
        I_2.S(changeCurrentTool, "changeCurrentTool");
        I_2.S(addText, "addText");
        I_2.S(addIcon, "addIcon");
        I_2.S(onClickUndo, "onClickUndo");
        I_2.S(onClickRedo, "onClickRedo");
        I_2.S(onClickPrint, "onClickPrint");
        I_2.S(onCancelAddText, "onCancelAddText");
        I_2.S(onCancelAddIcon, "onCancelAddIcon");
        I_2.S(onClickColorPicker, "onClickColorPicker");
        I_2.S(hideColorPicker, "hideColorPicker");
        I_2.S(pickTextColor, "pickTextColor");
        I_2.S(onClickAddText, "onClickAddText");
        I_2.S(onClickAddIcon, "onClickAddIcon");
        I_2.S(onClickAddFrame, "onClickAddFrame");
        I_2.S(onCancelAddFrame, "onCancelAddFrame");
        I_2.S(onAddFrame, "onAddFrame");
        I_2.S(saveEditText, "saveEditText");
        I_2.S(onClickAddQr, "onClickAddQr");
        I_2.S(addQr, "addQr");
        I_2.S(onCancelAddQr, "onCancelAddQr");
        I_2.S(onClickDraw, "onClickDraw");
        I_2.S(pickBrushColor, "pickBrushColor");
        I_2.S(setBrushSize, "setBrushSize");
        I_2.S(onClickConfirmClear, "onClickConfirmClear");
        this.onSelectImageUri = onSelectImageUri;
        this.setPhotoEditorView = setPhotoEditorView;
        this.changeCurrentTool = changeCurrentTool;
        this.addText = addText;
        this.addIcon = addIcon;
        this.onClickUndo = onClickUndo;
        this.onClickRedo = onClickRedo;
        this.onClickPrint = onClickPrint;
        this.onCancelAddText = onCancelAddText;
        this.onCancelAddIcon = onCancelAddIcon;
        this.onClickColorPicker = onClickColorPicker;
        this.hideColorPicker = hideColorPicker;
        this.pickTextColor = pickTextColor;
        this.onClickAddText = onClickAddText;
        this.onClickAddIcon = onClickAddIcon;
        this.onClickAddFrame = onClickAddFrame;
        this.onCancelAddFrame = onCancelAddFrame;
        this.onAddFrame = onAddFrame;
        this.saveEditText = saveEditText;
        this.onClickAddQr = onClickAddQr;
        this.addQr = addQr;
        this.onCancelAddQr = onCancelAddQr;
        this.onClickDraw = onClickDraw;
        this.pickBrushColor = pickBrushColor;
        this.setBrushSize = setBrushSize;
        this.onClickConfirmClear = onClickConfirmClear;
    }

    /**
     * Identity returns true first. For null or any non-SlipActions object, instanceof is false, so
     * equals returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlipActions)) {
            return false;
        }
        SlipActions slipActions = (SlipActions) other;
        Function1 otherOnSelectImageUri = slipActions.onSelectImageUri;
        Function1 ownOnSelectImageUri = this.onSelectImageUri;
        // Pairs are checked in declaration order, and the first pair for which I_2.B returns false
        // ends the walk with false.
        if (!I_2.B(ownOnSelectImageUri, otherOnSelectImageUri)) {
            return false;
        }

        if (!I_2.B(this.setPhotoEditorView, slipActions.setPhotoEditorView)) {
            return false;
        }

        if (!I_2.B(this.changeCurrentTool, slipActions.changeCurrentTool)) {
            return false;
        }

        if (!I_2.B(this.addText, slipActions.addText)) {
            return false;
        }

        if (!I_2.B(this.addIcon, slipActions.addIcon)) {
            return false;
        }

        if (!I_2.B(this.onClickUndo, slipActions.onClickUndo)) {
            return false;
        }

        if (!I_2.B(this.onClickRedo, slipActions.onClickRedo)) {
            return false;
        }

        if (!I_2.B(this.onClickPrint, slipActions.onClickPrint)) {
            return false;
        }

        if (!I_2.B(this.onCancelAddText, slipActions.onCancelAddText)) {
            return false;
        }

        if (!I_2.B(this.onCancelAddIcon, slipActions.onCancelAddIcon)) {
            return false;
        }

        if (!I_2.B(this.onClickColorPicker, slipActions.onClickColorPicker)) {
            return false;
        }

        if (!I_2.B(this.hideColorPicker, slipActions.hideColorPicker)) {
            return false;
        }

        if (!I_2.B(this.pickTextColor, slipActions.pickTextColor)) {
            return false;
        }

        if (!I_2.B(this.onClickAddText, slipActions.onClickAddText)) {
            return false;
        }

        if (!I_2.B(this.onClickAddIcon, slipActions.onClickAddIcon)) {
            return false;
        }

        if (!I_2.B(this.onClickAddFrame, slipActions.onClickAddFrame)) {
            return false;
        }

        if (!I_2.B(this.onCancelAddFrame, slipActions.onCancelAddFrame)) {
            return false;
        }

        if (!I_2.B(this.onAddFrame, slipActions.onAddFrame)) {
            return false;
        }

        if (!I_2.B(this.saveEditText, slipActions.saveEditText)) {
            return false;
        }

        if (!I_2.B(this.onClickAddQr, slipActions.onClickAddQr)) {
            return false;
        }

        if (!I_2.B(this.addQr, slipActions.addQr)) {
            return false;
        }

        if (!I_2.B(this.onCancelAddQr, slipActions.onCancelAddQr)) {
            return false;
        }

        if (!I_2.B(this.onClickDraw, slipActions.onClickDraw)) {
            return false;
        }

        if (!I_2.B(this.pickBrushColor, slipActions.pickBrushColor)) {
            return false;
        }

        if (!I_2.B(this.setBrushSize, slipActions.setBrushSize)) {
            return false;
        }

        if (!I_2.B(this.onClickConfirmClear, slipActions.onClickConfirmClear)) {
            return false;
        }
        // Reached only after all twenty-six pairs passed.
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from onSelectImageUri.hashCode() * 31 and, from the innermost call outward, folds
        // each later field with 31. Function1 fields go through Helpers.combineHash and Function0
        // fields through ContentBoxHelper.combineHash. onClickConfirmClear.hashCode() is added
        // last with no further multiply. hashCode is called directly on onSelectImageUri and
        // onClickConfirmClear, so a null in either throws NullPointerException.
        return this.onClickConfirmClear.hashCode() + Helpers.combineHash(this.setBrushSize, Helpers.combineHash(this.pickBrushColor, ContentBoxHelper.combineHash(this.onClickDraw, ContentBoxHelper.combineHash(this.onCancelAddQr, Helpers.combineHash(this.addQr, ContentBoxHelper.combineHash(this.onClickAddQr, Helpers.combineHash(this.saveEditText, Helpers.combineHash(this.onAddFrame, ContentBoxHelper.combineHash(this.onCancelAddFrame, ContentBoxHelper.combineHash(this.onClickAddFrame, ContentBoxHelper.combineHash(this.onClickAddIcon, ContentBoxHelper.combineHash(this.onClickAddText, Helpers.combineHash(this.pickTextColor, ContentBoxHelper.combineHash(this.hideColorPicker, ContentBoxHelper.combineHash(this.onClickColorPicker, ContentBoxHelper.combineHash(this.onCancelAddIcon, ContentBoxHelper.combineHash(this.onCancelAddText, ContentBoxHelper.combineHash(this.onClickPrint, ContentBoxHelper.combineHash(this.onClickRedo, ContentBoxHelper.combineHash(this.onClickUndo, Helpers.combineHash(this.addIcon, Helpers.combineHash(this.addText, Helpers.combineHash(this.changeCurrentTool, Helpers.combineHash(this.setPhotoEditorView, this.onSelectImageUri.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label reads NewSlipActions, not the class name. Fields print in declaration order
        // through StringBuilder.append(Object), so a null prints as "null", and the text ends with
        // ')'.
        StringBuilder sb = new StringBuilder("NewSlipActions(onSelectImageUri=");
        sb.append(this.onSelectImageUri);
        sb.append(", setPhotoEditorView=");
        sb.append(this.setPhotoEditorView);
        sb.append(", changeCurrentTool=");
        sb.append(this.changeCurrentTool);
        sb.append(", addText=");
        sb.append(this.addText);
        sb.append(", addIcon=");
        sb.append(this.addIcon);
        sb.append(", onClickUndo=");
        sb.append(this.onClickUndo);
        sb.append(", onClickRedo=");
        sb.append(this.onClickRedo);
        sb.append(", onClickPrint=");
        sb.append(this.onClickPrint);
        sb.append(", onCancelAddText=");
        sb.append(this.onCancelAddText);
        sb.append(", onCancelAddIcon=");
        sb.append(this.onCancelAddIcon);
        sb.append(", onClickColorPicker=");
        sb.append(this.onClickColorPicker);
        sb.append(", hideColorPicker=");
        sb.append(this.hideColorPicker);
        sb.append(", pickTextColor=");
        sb.append(this.pickTextColor);
        sb.append(", onClickAddText=");
        sb.append(this.onClickAddText);
        sb.append(", onClickAddIcon=");
        sb.append(this.onClickAddIcon);
        sb.append(", onClickAddFrame=");
        sb.append(this.onClickAddFrame);
        sb.append(", onCancelAddFrame=");
        sb.append(this.onCancelAddFrame);
        sb.append(", onAddFrame=");
        sb.append(this.onAddFrame);
        sb.append(", saveEditText=");
        sb.append(this.saveEditText);
        sb.append(", onClickAddQr=");
        sb.append(this.onClickAddQr);
        sb.append(", addQr=");
        sb.append(this.addQr);
        sb.append(", onCancelAddQr=");
        sb.append(this.onCancelAddQr);
        sb.append(", onClickDraw=");
        sb.append(this.onClickDraw);
        sb.append(", pickBrushColor=");
        sb.append(this.pickBrushColor);
        sb.append(", setBrushSize=");
        sb.append(this.setBrushSize);
        sb.append(", onClickConfirmClear=");
        sb.append(this.onClickConfirmClear);
        sb.append(')');
        return sb.toString();
    }
}
