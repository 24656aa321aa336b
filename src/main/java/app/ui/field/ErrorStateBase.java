package app.ui.field;

import kotlin.jvm.functions.Function2;

/**
 * A field's state that shows content below it (ErrorState: the error message); the content is a
 * composable taking the composer and its changed flags.
 */
public abstract class ErrorStateBase {
    public abstract Function2 getContent();
}
