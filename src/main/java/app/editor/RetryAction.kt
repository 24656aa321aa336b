/*
 * Maps a variant number to an editor action: 0 clears every view from the photo editor's delegate
 * when an editor exists, 2, 3 and 5 select tools 1, 2 and 6, and all other variants select tool 0.
 */
package app.editor

internal class RetryAction(
    private val owner: SlipPresenter,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> { owner.editor.current<EditorUiState>().photoEditor?.let { photoEditor ->
        val impl = photoEditor.delegate
        impl.clearAllViews()
       } }
            1 -> { owner.selectTool(0) }
            2 -> { owner.selectTool(1) }
            3 -> { owner.selectTool(2) }
            4 -> { owner.selectTool(0) }
            5 -> { owner.selectTool(6) }
            6 -> { owner.selectTool(0) }
            else -> { owner.selectTool(0) }
        }
    }
}
