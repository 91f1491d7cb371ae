/*
 * Frame for PasskeyFacade.processPasskey, with three object slots. On resume the result is stored
 * and processPasskey runs again, with this frame as its second argument and null as the first and
 * third.
 */
package app.lookup;

import com.sytevan.registration.passkeys.PasskeyFacade;

public final class PasskeyFacadeProcessContinuation extends BaseContinuation {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final PasskeyFacade this$0;

    public PasskeyFacadeProcessContinuation(PasskeyFacade facade, SuspendContinuation completion) {
        super(completion);
        this.this$0 = facade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processPasskey(null, this, null);
    }
}
