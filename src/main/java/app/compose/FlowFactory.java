package app.compose;

import kotlinx.coroutines.channels.BufferOverflow;

/** New event flows, as the main screen's state makes its own. */
public final class FlowFactory {
    private FlowFactory() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with the default mask. */
    public static FlowHolder createFlowHolder$default(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        return new FlowHolder(Ed.k0_2.b(replay, extraBufferCapacity, onBufferOverflow, mask));
    }
}
