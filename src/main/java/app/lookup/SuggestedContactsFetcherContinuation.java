/*
 * Frame for SuggestedContactsFetcher.fetchSuggestedContacts, with one object slot. Resuming keeps
 * the incoming result, marks the label, and calls fetchSuggestedContacts again with null and this
 * frame.
 */
package app.lookup;

import com.sytevan.suggestions.networking.SuggestedContactsFetcher;

public final class SuggestedContactsFetcherContinuation extends BaseContinuation {
    public Object L$0;
    public int label;
    public Object result;
    public final SuggestedContactsFetcher this$0;

    public SuggestedContactsFetcherContinuation(SuggestedContactsFetcher fetcher, SuspendContinuation completion) {
        super(completion);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSuggestedContacts(null, this);
    }
}
