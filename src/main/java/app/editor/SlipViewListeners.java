/*
 * Logs views being added to and removed from the photo editor through ErrorReporter, as a fixed
 * label joined with the integer argument. viewType goes only to I_2.S and is not logged. Both
 * methods are static, so they need no instance.
 */
package app.editor;

import app.logging.ErrorReporter;
import ja.burhanrashid52.photoeditor.ViewType;

import app.ui7.EventTypeMapper;

import io.ktor.utils.io.I_2;

public final class SlipViewListeners {
    public final SlipPresenter presenter;

    public SlipViewListeners(SlipPresenter presenter) {
        this.presenter = presenter;
    }

    public static void onAddView(ViewType viewType, int i) {
        I_2.S(viewType, "viewType");
        ErrorReporter.logger.log(EventTypeMapper.concat("onAddViewListener: ", i));
    }

    public static void onRemoveView(ViewType viewType, int i) {
        I_2.S(viewType, "viewType");
        ErrorReporter.logger.log(EventTypeMapper.concat("onRemoveViewListener: ", i));
    }
}
