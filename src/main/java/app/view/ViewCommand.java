package app.view;

import android.view.View;

/**
 * An action run on a view, such as an accessibility action; answers whether it was carried out.
 */
public interface ViewCommand {
    boolean perform(View view);
}
