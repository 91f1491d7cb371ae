/*
 * Frame for the static PasskeyServerApiImpl.sendRequest, with an int slot and an object slot.
 * Resuming passes the captured instance first and this frame third, with null or zero for every
 * other argument.
 */
package app.lookup;

import com.sytevan.registration.passkeys.PasskeyServerApiImpl;

public final class PasskeyServerRequestContinuation extends BaseContinuation {
    public int I$0;
    public Object L$0;
    public int label;
    public Object result;
    public final PasskeyServerApiImpl this$0;

    public PasskeyServerRequestContinuation(PasskeyServerApiImpl impl, SuspendContinuation completion) {
        super(completion);
        this.this$0 = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return PasskeyServerApiImpl.sendRequest(this.this$0, null, this, null, 0, 0L);
    }
}
