package listutil;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

/**
 * Kotlin's buildList steps under this name: a fresh builder, then the read-only list it made.
 */
public final class DividerCompose {
    private DividerCompose() {
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    public static List buildList(ListBuilder builder) {
        return builder.build();
    }
}
