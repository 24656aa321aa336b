/*
 * At construction, wraps the block in a BlockContinuation, hands it with the other arguments to a
 * FlowProducer, and keeps only that producer's flow.
 */
package app.paging;

import app.cyvonor.MaterialRemoteMediator;

public final class FlowHolder {
    public final Ed.g_2 flow;

    public FlowHolder(PageLoadConfig pageLoadConfig, Object obj, MaterialRemoteMediator materialRemoteMediator, ec.a_2 block) {
        this.flow = new FlowProducer(new BlockContinuation(block, null), obj, pageLoadConfig, materialRemoteMediator).flow;
    }
}
