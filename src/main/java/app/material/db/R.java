package app.material.db;

/**
 * The photo editor's resource ids under the names the holder reads: border is the frame around
 * an added view, background its close image.
 */
final class R {
    private R() {
    }

    static final class id {
        static final int border = ja.burhanrashid52.photoeditor.R.id.frmBorder;
        static final int background = ja.burhanrashid52.photoeditor.R.id.imgPhotoEditorClose;

        private id() {
        }
    }
}
