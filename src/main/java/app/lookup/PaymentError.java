/*
 * Holds a payment failure's numeric code, fixed at construction.
 */
package app.lookup;

public class PaymentError {
    public final int code;

    public PaymentError(int code) {
        this.code = code;
    }
}
