/*
 * Forwards row measure-policy requests unchanged to RowMeasure, so callers that use this package's
 * name get whatever policy RowMeasure returns for the same arguments.
 */
package app.compose.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.compose.RowMeasure;

/** Row's remembered measure policy under another name: see {@link RowMeasure}. */
public final class RowMeasurePolicyFactory {
    /**
     * The class holds only a static method, and the private constructor keeps it from being
     * instantiated.
     */
    private RowMeasurePolicyFactory() { }

    /**
     * The composer and changed are passed through untouched.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowMeasure.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
