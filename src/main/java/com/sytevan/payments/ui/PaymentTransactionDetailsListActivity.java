/*
 * Shows a page of payment transactions as a plain list with one line for each. The adapter is
 * built and attached in onCreate before the page value is subscribed to. onTransactionsLoaded then
 * fills the list from a loaded page.
 */
package com.sytevan.payments.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.lookup.ActionDispatcher;
import app.lookup.TransactionPage;

import X.CoreActivity;
import X.ObservableValue;

/**
 * The list of payment transactions, a line each.
 */
public class PaymentTransactionDetailsListActivity extends CoreActivity {
    /** The screen's model: the page of transactions to show. */
    public static class ViewModel {
        public final ObservableValue page = new ObservableValue();
    }

    public final ViewModel viewModel = new ViewModel();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        setContentView(listView);
        ActionDispatcher.subscribe(this, viewModel.page, this, 0);
    }

    public void onTransactionsLoaded(TransactionPage page) {
        // Clearing first means each loaded page replaces the whole list rather than adding to it.
        adapter.clear();
        adapter.addAll(page.transactions);
    }
}
