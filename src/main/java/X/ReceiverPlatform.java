package X;

/**
 * The kind of account that receives a payment: 1 a small business, 2 an enterprise, else a consumer.
 */
public class ReceiverPlatform {
    public final int kind;

    public ReceiverPlatform(int kind) {
        this.kind = kind;
    }

    /**
     * Any other kind, including 0, counts as a consumer.
     */
    public boolean isSmb() {
        return kind == 1;
    }

    public boolean isEnterprise() {
        return kind == 2;
    }
}
