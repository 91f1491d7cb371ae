/*
 * Frame for SettingsPasskeysViewModel.loadPasskeys, with one object slot. On resume the result is
 * saved and loadPasskeys runs again, taking only this frame.
 */
package app.lookup;

import com.sytevan.settings.SettingsPasskeysViewModel;

public final class SettingsPasskeysLoadContinuation extends BaseContinuation {
    public Object L$0;
    public int label;
    public Object result;
    public final SettingsPasskeysViewModel this$0;

    public SettingsPasskeysLoadContinuation(SettingsPasskeysViewModel model, SuspendContinuation completion) {
        super(completion);
        this.this$0 = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPasskeys(this);
    }
}
