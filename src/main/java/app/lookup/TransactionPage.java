package app.lookup;

import java.util.List;

/**
 * One loaded page of payment transactions, each as its shown line.
 */
public class TransactionPage {
    public final List<String> transactions;

    /**
     * The list is kept, not copied, so later changes by the caller show through.
     */
    public TransactionPage(List<String> transactions) {
        this.transactions = transactions;
    }
}
