/*
 * Immutable snapshot of the slip editor's UI: photo editor, emoji list, selected tool, text and
 * brush colors, brush size, text field state and the view being edited. The no-argument
 * constructor builds the starting state. copy makes a changed snapshot by choosing, field by
 * field, either a given argument or the old value, using a bit mask. equals, hashCode and toString
 * each visit all eleven fields, so two snapshots are compared by their contents.
 */
package app.editor;

import app.flow.IconPainter;
import app.flow.SurfaceComponent;
import app.flow.TransitionData;

import app.textfield.TextFieldValueHolderKt;

import android.view.View;

import app.cards.CardUi;
import kotlinx.collections.immutable.ImmutableList;
import app.collection.impl.Alignment;
import androidx.paging.LoadState;
import app.dispatch4.ContentBoxHelper;
import androidx.paging.LoadStates;
import androidx.compose.runtime.MutableState;
import app.frame.MutableStateInit;
import app.graphics.Color2;
import androidx.paging.PagingData;
import app.raster.RasterIndex;
import app.state.StateProvider;
import app.ui.components.PhotoEditor;
import app.util2.Helpers;

import io.ktor.utils.io.I_2;

public final class EditorUiState implements StateProvider {
    public final TransitionData eventFlow;
    /**
     * May be null, both at start and after any copy that passes null without bit 2; BitmapSetJob,
     * TextBitmapJob and selectTool check for null before use.
     */
    public final PhotoEditor photoEditor;
    /**
     * Starts as Alignment.EMPTY in the no-argument constructor; selectTool(2) launches a load only
     * while this list is empty.
     */
    public final ImmutableList emojis;
    /**
     * selectTool loads the emoji list for tool 2 and enables drawing for tool 7; TextBitmapJob
     * sets it back to 0 after adding text.
     */
    public final int currentTool;
    public final long pickedTextColor;
    public final boolean showColorPicker;
    public final IconPainter bitmaps;
    public final MutableState textState;
    public final View editingText;
    public final long brushColor;
    /**
     * Starts at 8.0f and becomes the style size when tool 7 is selected.
     */
    public final float brushSize;
    /**
     * Empty paging data whose three load states are all NotLoading with endOfPaginationReached
     * false; the no-argument constructor wraps it into the starting bitmaps state.
     */
    public static final PagingData initialState;

    static {
        LoadStates spec = new LoadStates(new LoadState.NotLoading(false), new LoadState.NotLoading(false), new LoadState.NotLoading(false));
        initialState = PagingData.Companion.empty(spec, null);
    }

    /**
     * Starting state: no photo editor and no edited view, tool 0, both colors Color2.defaultColor,
     * picker hidden, brush size 8, bitmaps built from initialState, and a text state holding an
     * empty text value.
     */
    public EditorUiState() {
        this(SurfaceComponent.createShared(0, 0, null, 7), null, Alignment.EMPTY, 0, Color2.defaultColor, false, SurfaceComponent.createState(initialState), CardUi.stateOf(TextFieldValueHolderKt.TextFieldValueHolder("", 0L, 6), MutableStateInit.instance), null, Color2.defaultColor, 8.0f);
    }

    // Bits of mask mark the arguments that are taken from the given state instead.
    public static EditorUiState copy(EditorUiState state, PhotoEditor photoEditor, ImmutableList emojis, int currentTool, long pickedTextColor, IconPainter bitmaps, View editingText, long brushColor, float brushSize, int mask) {
        // Bit values are 2 photoEditor, 4 emojis, 8 currentTool, 16 pickedTextColor, 64 bitmaps,
        // 256 editingText, 512 brushColor and 1024 brushSize. Example: selectTool passes 2039,
        // binary 11111110111, so only bit 8 is clear. currentTool therefore comes from the
        // argument, and every other masked field keeps its old value, even though nulls and zeros
        // are passed for them.
        PhotoEditor newPhotoEditor;
        ImmutableList newEmojis;
        int newCurrentTool;
        long newPickedTextColor;
        float newBrushSize;
        // eventFlow, showColorPicker and textState are always taken from the old state, so copy
        // cannot change them.
        TransitionData eventFlow = state.eventFlow;
        if ((mask & 2) != 0) {
            newPhotoEditor = state.photoEditor;
        } else {
            newPhotoEditor = photoEditor;
        }
        if ((mask & 4) != 0) {
            newEmojis = state.emojis;
        } else {
            newEmojis = emojis;
        }
        if ((mask & 8) != 0) {
            newCurrentTool = state.currentTool;
        } else {
            newCurrentTool = currentTool;
        }
        if ((mask & 16) != 0) {
            newPickedTextColor = state.pickedTextColor;
        } else {
            newPickedTextColor = pickedTextColor;
        }
        boolean showColorPicker = state.showColorPicker;
        IconPainter newBitmaps = bitmaps;
        if ((mask & 64) != 0) {
            newBitmaps = state.bitmaps;
        }

        MutableState textState = state.textState;
        View newEditingText = editingText;
        if ((mask & 256) != 0) {
            newEditingText = state.editingText;
        }
        long newBrushColor = brushColor;
        if ((mask & 512) != 0) {
            newBrushColor = state.brushColor;
        }

        if ((mask & 1024) != 0) {
            newBrushSize = state.brushSize;
        } else {
            newBrushSize = brushSize;
        }

        state.getClass();
        I_2.S(eventFlow, "eventFlow");
        I_2.S(newEmojis, "emojis");
        I_2.S(newBitmaps, "bitmaps");
        I_2.S(textState, "textState");
        
        return new EditorUiState(eventFlow, newPhotoEditor, newEmojis, newCurrentTool, newPickedTextColor, showColorPicker, newBitmaps, textState, newEditingText, newBrushColor, newBrushSize);
    }

    @Override
    public final TransitionData getEventFlow() {
        return this.eventFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorUiState)) {
            return false;
        }
        EditorUiState editorUiState = (EditorUiState) other;
        if (!I_2.B(this.eventFlow, editorUiState.eventFlow)) {
            return false;
        }
        if (!I_2.B(this.photoEditor, editorUiState.photoEditor)) {
            return false;
        }
        if (!I_2.B(this.emojis, editorUiState.emojis)) {
            return false;
        }
        if (this.currentTool != editorUiState.currentTool) {
            return false;
        }
        if (!Color2.areEqual(this.pickedTextColor, editorUiState.pickedTextColor)) {
            return false;
        }
        if (this.showColorPicker != editorUiState.showColorPicker) {
            return false;
        }
        if (!I_2.B(this.bitmaps, editorUiState.bitmaps)) {
            return false;
        }
        if (!I_2.B(this.textState, editorUiState.textState)) {
            return false;
        }
        if (!I_2.B(this.editingText, editorUiState.editingText)) {
            return false;
        }
        if (!Color2.areEqual(this.brushColor, editorUiState.brushColor)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which agrees
        // with the floatToIntBits used in hashCode.
        return Float.compare(this.brushSize, editorUiState.brushSize) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null photoEditor or
        // editingText counts as 0, and the boolean adds 1231 or 1237, as Boolean.hashCode does.
        // Both long colors are mixed in through RasterIndex.combineLongHash.
        int i = this.eventFlow.hashCode() * 31;
        PhotoEditor photoEditor = this.photoEditor;
        int hashCode = (this.emojis.hashCode() + ((i + (photoEditor == null ? 0 : photoEditor.hashCode())) * 31)) * 31;
        int colorMarker = Color2.marker;
        int colorHash = RasterIndex.combineLongHash(this.pickedTextColor, (hashCode + this.currentTool) * 31, 31) + (this.showColorPicker ? 1231 : 1237);
        int hashCode2 = this.bitmaps.hashCode() + (colorHash * 31);
        int hashCode3 = this.textState.hashCode() + (hashCode2 * 31);
        View view = this.editingText;
        return Float.floatToIntBits(this.brushSize) + RasterIndex.combineLongHash(this.brushColor, (hashCode3 * 31 + (view != null ? view.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The label reads NewSlipState, not the class name. Each color is written by
        // ContentBoxHelper.appendColor, which also receives the following field's label, so that
        // label is not appended separately here.
        StringBuilder sb = new StringBuilder("NewSlipState(eventFlow=");
        sb.append(this.eventFlow);
        sb.append(", photoEditor=");
        sb.append(this.photoEditor);
        sb.append(", emojis=");
        sb.append(this.emojis);
        sb.append(", currentTool=");
        sb.append(this.currentTool);
        sb.append(", pickedTextColor=");
        ContentBoxHelper.appendColor(this.pickedTextColor, sb, ", showColorPicker=");
        sb.append(this.showColorPicker);
        sb.append(", bitmaps=");
        sb.append(this.bitmaps);
        sb.append(", textState=");
        sb.append(this.textState);
        sb.append(", editingText=");
        sb.append(this.editingText);
        sb.append(", brushColor=");
        ContentBoxHelper.appendColor(this.brushColor, sb, ", brushSize=");
        return Helpers.appendAndBuild(sb, this.brushSize, ')');
    }

    /**
     * Full constructor used by copy and the no-argument constructor. photoEditor and editingText
     * may be null, which hashCode and equals allow for.
     */
    public EditorUiState(TransitionData eventFlow, PhotoEditor photoEditor, ImmutableList emojis, int currentTool, long pickedTextColor, boolean showColorPicker, IconPainter bitmaps, MutableState textState, View editingText, long brushColor, float brushSize) {
        I_2.S(eventFlow, "eventFlow");
        I_2.S(emojis, "emojis");
        I_2.S(bitmaps, "bitmaps");
        I_2.S(textState, "textState");
        this.eventFlow = eventFlow;
        this.photoEditor = photoEditor;
        this.emojis = emojis;
        this.currentTool = currentTool;
        this.pickedTextColor = pickedTextColor;
        this.showColorPicker = showColorPicker;
        this.bitmaps = bitmaps;
        this.textState = textState;
        this.editingText = editingText;
        this.brushColor = brushColor;
        this.brushSize = brushSize;
    }
}
