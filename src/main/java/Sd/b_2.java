package Sd;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's KSerializer under the name the models' serializers use. */
public interface b_2<T> extends KSerializer<T> {
}
