/*
 * Wraps a float value as ConstraintLayout's JSON number element, through CLNumber.
 */
package parser;

import androidx.constraintlayout.core.parser.CLNumber;

/**
 * ConstraintLayout's JSON number.
 */
public final class NumberElement extends CLNumber {
    public NumberElement(float value) {
        super(value);
    }
}
