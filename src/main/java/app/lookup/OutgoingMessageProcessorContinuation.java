/*
 * Keeps the paused state of OutgoingMessageProcessor.processMessage in three object slots plus the
 * label. invokeSuspend records the result and calls processMessage again, passing null as the
 * first argument and this frame as the second.
 */
package app.lookup;

import com.facebook.wearable.mediastream.client.processor.OutgoingMessageProcessor;

public final class OutgoingMessageProcessorContinuation extends BaseContinuation {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final OutgoingMessageProcessor this$0;

    public OutgoingMessageProcessorContinuation(OutgoingMessageProcessor processor, SuspendContinuation completion) {
        super(completion);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processMessage(null, this);
    }
}
