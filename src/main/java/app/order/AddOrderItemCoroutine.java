/*
 * Runs once as a coroutine body. It parses the text of a captured TextFieldValue as a number in
 * the default locale. When that number differs from originalValue, it reports the number through
 * onValueChange and writes the reformatted text back through onTextChanged. create binds a fresh
 * copy of the captured values to the scope, and invoke runs that copy straight through because no
 * step in the body suspends. Any exception from parsing or from either callback becomes a failure
 * result that is logged with an "AddOrderItemAction: " prefix, so none of them reaches the caller.
 */
package app.order;

import androidx.compose.ui.text.input.TextFieldValue;
import app.textfield.TextFieldValueHolderKt;

import kotlin.Unit;

import app.core.Results;

import kotlinx.coroutines.CoroutineScope;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.logging.ErrorReporter;

import app.text.TextRangeUtils;

import io.ktor.utils.io.I_2;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddOrderItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final TextFieldValue input;
    /**
     * The value the field held before editing. Only a parsed value that differs from it under !=
     * triggers the callbacks.
     */
    public final double originalValue;
    public final Function1 onValueChange;
    public final Function1 onTextChanged;

    public AddOrderItemCoroutine(TextFieldValue input, double originalValue, Function1 onValueChange, Function1 onTextChanged, Continuation continuation) {
        super(2, continuation);
        this.input = input;
        this.originalValue = originalValue;
        this.onValueChange = onValueChange;
        this.onTextChanged = onTextChanged;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 onValueChange = this.onValueChange;
        Function1 onTextChanged = this.onTextChanged;
        // The copy gets the same input, originalValue and callbacks plus the new continuation. The
        // scope is assigned afterwards because the constructor has no parameter for it.
        AddOrderItemCoroutine copy = new AddOrderItemCoroutine(input, originalValue, onValueChange, onTextChanged, continuation);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AddOrderItemCoroutine copy = (AddOrderItemCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value is dropped and Unit is returned. This is correct only because the body
        // never hands back a suspension marker.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs outside the try blocks, so anything it throws goes to the caller instead of
        // the error log below.
        CommonUtils.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        TextFieldValue holder = input;
        Function1 onValueChange = this.onValueChange;
        Function1 onTextChanged = this.onTextChanged;
        Object resultValue;
        l1: {
            Throwable error;
            l2: {
                NumberFormat formatter;
                double doubleValue;
                try {
                    formatter = NumberFormat.getInstance(Locale.getDefault());
                    // parse(String) reads from the start of the text and stops at the first
                    // character it can't use. With an English default locale, "1,234.50" gives
                    // 1234.5 and "12abc" gives 12. Text with no leading number throws, and that
                    // error is logged.
                    Number number = formatter.parse(holder.getText());
                    if (number != null) {
                        doubleValue = number.doubleValue();
                    } else {
                        doubleValue = 0.0;
                    }
                } catch (Throwable t) {
                    error = t;
                    break l2;
                }
                // Only a changed value is reported and written back as reformatted text.
                if (doubleValue != originalValue) {
                    try {
                        // The value is reported before the text is rebuilt. If formatting or
                        // onTextChanged throws, the new value has already gone out while the field
                        // keeps its old text.
                        onValueChange.invoke(new Double(doubleValue));
                        // The same formatter rebuilds the text, so the example input "1,234.50"
                        // comes back as "1,234.5".
                        String text = formatter.format(doubleValue);
                        ErrorReporter.shared.log(text);
                        I_2.P(text);
                        int length = text.length();
                        // Both ends of the range equal the new text length, so the cursor
                        // collapses to the end of the reformatted text.
                        long range = TextRangeUtils.textRange(length, length);
                        onTextChanged.invoke(TextFieldValueHolderKt.TextFieldValueHolder(text, range, 4));
                    } catch (Throwable t) {
                        error = t;
                        break l2;
                    }
                }
                resultValue = unit;
                break l1;
            }
            // Reached only through break l2, carrying the throwable from whichever try block
            // failed.
            resultValue = CommonUtils.failure(error);
        }
        Throwable error = Results.exceptionOrNull(resultValue);
        if (error != null) {
            ErrorReporter.shared.log("AddOrderItemAction: " + error);
        }
        return unit;
    }
}
