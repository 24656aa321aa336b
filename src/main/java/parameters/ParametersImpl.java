/*
 * Wraps a map handed to the superclass and renders itself as "Parameters " followed by the text
 * from a().
 */
package parameters;

import java.util.Map;

import io.ktor.http.Parameters;

import rb.x_2;

/**
 * Parameters implementation.
 */
public final class ParametersImpl extends x_2 implements Parameters {

    /**
     * @param map Map of values.
     */
    public ParametersImpl(Map map) {
        super(map);
    }

    @Override
    public final String toString() {
        return "Parameters " + a();
    }
}
