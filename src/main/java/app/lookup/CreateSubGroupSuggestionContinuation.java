/*
 * Saves the paused state of sendSuggestion on one CreateSubGroupSuggestionProtocolHelper. On
 * resume it stores the incoming result and calls sendSuggestion again, passing this frame and null
 * for the other two arguments.
 */
package app.lookup;

import com.sytevan.group.CreateSubGroupSuggestionProtocolHelper;

public final class CreateSubGroupSuggestionContinuation extends BaseContinuation {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final CreateSubGroupSuggestionProtocolHelper this$0;

    public CreateSubGroupSuggestionContinuation(CreateSubGroupSuggestionProtocolHelper helper, SuspendContinuation completion) {
        super(completion);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendSuggestion(null, null, this);
    }
}
