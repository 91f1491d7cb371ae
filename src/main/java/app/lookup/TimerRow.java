package app.lookup;

import android.content.Context;

import X.AbProps;

/**
 * A row that may show the contact's status line beside its message while it waits.
 */
public class TimerRow extends BaseRow {
    public final Context appContext;
    public final AbProps abProps;
    public final KeyHolder contact;
    public boolean hasAlt;
    public final JidMatcher jidMatcher = new JidMatcher();
    public final UiPoster ui = new UiPoster();

    public TimerRow(Owner owner, Context appContext, AbProps abProps, KeyHolder contact, FMessage fMessage) {
        super(fMessage);
        this.appContext = appContext;
        this.abProps = abProps;
        this.contact = contact;
        // Listens to the message's record as kind 6. This comes after the fields are set, so a
        // callback that runs at once still sees them.
        DispatchListener.post(owner, fMessage.record, this, 6);
    }
}
