/*
 * Frame for PasskeyFacade.requestPasskey, holding two object slots and a label. invokeSuspend
 * saves the result, marks the label, and calls requestPasskey again with null first and this frame
 * second.
 */
package app.lookup;

import com.sytevan.registration.passkeys.PasskeyFacade;

public final class PasskeyFacadeRequestContinuation extends BaseContinuation {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final PasskeyFacade this$0;

    public PasskeyFacadeRequestContinuation(PasskeyFacade facade, SuspendContinuation completion) {
        super(completion);
        this.this$0 = facade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestPasskey(null, this);
    }
}
