package parameters;

import java.util.Map;

import io.ktor.http.Parameters;
import parameters.ParametersBuilder;

import rb.w_2;

import io.ktor.utils.io.I_2;

/**
 * Builder that wraps the collected values in a {@link ParametersImpl}.
 */
public final class ParametersBuilderImpl extends w_2 implements ParametersBuilder {

    /**
     * @param size Initial capacity of the values map.
     */
    public ParametersBuilderImpl(int size) {
        super(size);
    }

    public final Parameters build() {
        // The returned parameters wrap the map held in the inherited field b, which holds the
        // values collected by this builder.
        Map values = this.b;
        I_2.S(values, "values");
        return new ParametersImpl(values);
    }
}
