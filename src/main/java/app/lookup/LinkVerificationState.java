package app.lookup;

/**
 * The state of a payment link check: status 2 while it runs; details then hold a VerifiedLinkInfo.
 */
public class LinkVerificationState {
    public final int status;
    public final Object details;

    public LinkVerificationState(int status, Object details) {
        this.status = status;
        // The details are kept as Object, and readers cast them according to status.
        this.details = details;
    }
}
