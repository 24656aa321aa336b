package editor

/** The photo editor's layout under the name the editor screen's callbacks use: photoeditor.PhotoEditorLayout. */
typealias PhotoEditorLayout = photoeditor.PhotoEditorLayout
