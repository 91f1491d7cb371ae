/*
 * Frame for PasskeyServerApiImpl.callServer, with one object slot. Resuming stores the result,
 * sets the label's sign bit, and calls callServer again with this frame as its only argument.
 */
package app.lookup;

import com.sytevan.registration.passkeys.PasskeyServerApiImpl;

public final class PasskeyServerCallContinuation extends BaseContinuation {
    public Object L$0;
    public int label;
    public Object result;
    public final PasskeyServerApiImpl this$0;

    public PasskeyServerCallContinuation(PasskeyServerApiImpl impl, SuspendContinuation completion) {
        super(completion);
        this.this$0 = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.callServer(this);
    }
}
