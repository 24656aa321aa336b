/*
 * Keeps the suspended state of MaterialRepository.loadMaterialTree between suspension points. The
 * L$ fields hold its locals, label tracks where to resume, and result holds the value delivered on
 * resumption.
 */
package app.ocr2;

import app.material.entity.MaterialEntity;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import Wb.c_2;

public final class CollectionContinuation extends c_2 {
    public Object L$0;
    public String L$1;
    public Collection L$2;
    public Iterator L$3;
    public MaterialEntity L$4;
    public Collection L$5;
    public Object result;
    public int label;
    public final MaterialRepository this$0;

    public CollectionContinuation(final MaterialRepository $receiver, final Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Setting the sign bit follows the usual Kotlin continuation scheme: loadMaterialTree
        // re-enters with this object and resumes from its saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMaterialTree(null, this);
    }
}
