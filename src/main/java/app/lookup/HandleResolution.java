package app.lookup;

/**
 * A resolved payment handle with the transaction details that came with it.
 */
public class HandleResolution {
    /**
     * Every field starts as null or false until a resolution fills it.
     */
    public PaymentHandleStatus handleStatus;
    public String transactionToken;
    public boolean isMerchant;
    public boolean isValidMerchant;
    public String merchantCode;
    public String upiNumber;
}
