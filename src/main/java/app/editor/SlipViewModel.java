/*
 * Owns the editor state, starting from a default EditorUiState, and applies tool changes to it.
 * selectTool always stores the new tool first. For tool 7 it enables the drawing view and gives
 * the photo editor a brush style built from the state's brush color and size. For tool 2 with no
 * emojis loaded, it launches LoadItemsCoroutine on the IO dispatcher combined with this holder's
 * scope context. Any other value only changes the stored tool.
 */
package app.editor;

import app.context.AppContext;
import kotlinx.coroutines.Dispatchers;
import app.ocr2.ConfigRepository;
import app.ocr2.EventLogger;
import ja.burhanrashid52.photoeditor.DrawingView;
import kotlinx.coroutines.CoroutineDispatcher;
import app.shape.StyleKind;
import app.shape.StyleUpdate;
import app.state.StateHolder;

import app.ui.components.PhotoEditor;

public final class SlipViewModel extends StateHolder {
    public final ConfigRepository repository;
    public final EventLogger eventLogger;

    public SlipViewModel(ConfigRepository configRepository, EventLogger eventLogger) {
        super(new EditorUiState());
        this.repository = configRepository;
        this.eventLogger = eventLogger;
    }

    public final void selectTool(int tool) {
        // Mask 2039 keeps every field except currentTool. The state is written before the branches
        // below, which read it back.
        setState(EditorUiState.copy((EditorUiState) getState(), null, null, tool, 0L, null, null, 0L, 0.0f, 2039));
        if (tool != 2) {
            if (tool == 7) {
                // Show the drawing view and apply the current brush settings.
                PhotoEditor photoEditor = ((EditorUiState) getState()).photoEditor;
                if (photoEditor != null) {
                    DrawingView drawingView = photoEditor.builder.drawingView;
                    if (drawingView != null) {
                        // Drawing on, eraser off, and the view shown (View.VISIBLE).
                        drawingView.enableDrawing(true);
                    }
                }
                PhotoEditor photoEditor2 = ((EditorUiState) getState()).photoEditor;
                if (photoEditor2 != null) {
                    StyleUpdate styleUpdate = new StyleUpdate();
                    styleUpdate.color = androidx.compose.ui.graphics.a_2.C(((EditorUiState) getState()).brushColor);
                    styleUpdate.size = ((EditorUiState) getState()).brushSize;
                    styleUpdate.kind = StyleKind.BRUSH;
                    photoEditor2.setShape(styleUpdate);
                    return;
                }
                return;
            }
            return;
        }
        // Load the emoji list only once.
        if (((EditorUiState) getState()).emojis.isEmpty()) {
            // The check only looks at emptiness, so selecting tool 2 again while the list is still
            // empty launches another load.
            CoroutineDispatcher ioContext = Dispatchers.getIO();
            ioContext.getClass();
            launch(AppContext.combine(ioContext, this.scopeContext), new LoadItemsCoroutine(this, null));
        }
    }
}
