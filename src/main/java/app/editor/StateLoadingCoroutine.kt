package app.editor

import app.bottomsheet.SheetController

// Shows the sheet for the tools whose panel lives in it.
internal suspend fun loadScreenState(screenState: SlipState, dataSource: SheetController) {
    // Tools 0 and 4 never show the sheet.
    when (screenState.currentTool) {
        1, 2, 3, 5, 6, 7 -> dataSource.show()
        else -> Unit
    }
}
