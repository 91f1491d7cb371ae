/*
 * Frame for PasskeyVerifier.verify, with a long slot and two object slots. invokeSuspend stores
 * the result, marks the label, and calls verify again with this frame as the third argument and
 * null in the other positions.
 */
package app.lookup;

import com.sytevan.registration.passkey.PasskeyVerifier;

public final class PasskeyVerifierContinuation extends BaseContinuation {
    public long J$0;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final PasskeyVerifier this$0;

    public PasskeyVerifierContinuation(PasskeyVerifier verifier, SuspendContinuation completion) {
        super(completion);
        this.this$0 = verifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verify(null, null, this, null);
    }
}
