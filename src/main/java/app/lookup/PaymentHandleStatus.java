package app.lookup;

/**
 * What the payment service answered for a contact's payment handle.
 */
public class PaymentHandleStatus {
    /**
     * Every flag starts false and every string null until set.
     */
    public boolean isResolved;
    public boolean isBlocked;
    public boolean isPaymentCapable;
    public String handle;
    public String handleId;
    public String payeeName;
}
