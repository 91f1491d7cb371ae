/*
 * Frame for SettingsPasskeysViewModel.updatePasskeys, with one object slot. invokeSuspend saves
 * the result, sets the label's sign bit, and calls updatePasskeys again with null first and this
 * frame second.
 */
package app.lookup;

import com.sytevan.settings.SettingsPasskeysViewModel;

public final class SettingsPasskeysUpdateContinuation extends BaseContinuation {
    public Object L$0;
    public int label;
    public Object result;
    public final SettingsPasskeysViewModel this$0;

    public SettingsPasskeysUpdateContinuation(SettingsPasskeysViewModel model, SuspendContinuation completion) {
        super(completion);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updatePasskeys(null, this);
    }
}
