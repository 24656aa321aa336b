/*
 * Executes a single pass that parses the captured field text with the default-locale NumberFormat
 * and compares the result to originalValue. A different value is passed to onValueChange, and the
 * text is then replaced with the formatted number through onTextChanged, with the cursor placed at
 * its end. create copies the captured fields into a new instance holding the scope, and invoke
 * runs that instance to completion in the same call since nothing suspends. Failures from parsing
 * or from either callback are caught, wrapped as a failure result and written to ErrorReporter, so
 * they never escape.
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

public final class AddOrderItemCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final TextFieldValue input;
    /**
     * Baseline for the change check. A parse result exactly equal to this leaves the field and
     * both callbacks untouched.
     */
    public final double originalValue;
    public final Function1 onValueChange;
    public final Function1 onTextChanged;

    public AddOrderItemCoroutineAlt(TextFieldValue input, double originalValue, Function1 onValueChange, Function1 onTextChanged, Continuation continuation) {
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
        // Captured values are passed through unchanged, and the scope is set on the copy after
        // construction.
        AddOrderItemCoroutineAlt copy = new AddOrderItemCoroutineAlt(input, originalValue, onValueChange, onTextChanged, continuation);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AddOrderItemCoroutineAlt copy = (AddOrderItemCoroutineAlt) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The Unit return is safe to use because invokeSuspend here never returns
        // COROUTINE_SUSPENDED.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Sits before the try blocks, so a throw here is not caught and logged like the parsing
        // errors are.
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
                    // The locale is read on each run, so a change of default locale between runs
                    // changes both parsing and formatting.
                    formatter = NumberFormat.getInstance(Locale.getDefault());
                    // Parsing consumes only a leading number, so with an English default locale
                    // "12abc" yields 12. Text that starts with no digits throws, and that error is
                    // logged.
                    Number number = formatter.parse(holder.getText());
                    if (number != null) {
                        // A null result falls back to 0.0, which then counts as a change unless
                        // originalValue is also 0.0.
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
                        // The new value goes out first, so a later throw in formatting or
                        // onTextChanged leaves the value reported but the text not rewritten.
                        onValueChange.invoke(new Double(doubleValue));
                        String text = formatter.format(doubleValue);
                        ErrorReporter.shared.log(text);
                        I_2.P(text);
                        int length = text.length();
                        // Start and end are both the text length, giving an empty selection after
                        // the last character.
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
            // Only a break from one of the catch blocks lands here, wrapping that throwable as the
            // result.
            resultValue = CommonUtils.failure(error);
        }
        Throwable error = Results.exceptionOrNull(resultValue);
        if (error != null) {
            ErrorReporter.shared.log("AddOrderItemAction: " + error);
        }
        return unit;
    }
}
