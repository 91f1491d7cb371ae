package com.sytevan.payments.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.lookup.TransactionPage;

import X.CoreActivity;

/**
 * The list of payment transactions, a line each.
 */
public class PaymentTransactionDetailsListActivity extends CoreActivity {
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        setContentView(listView);
    }

    public void onTransactionsLoaded(TransactionPage page) {
        adapter.clear();
        adapter.addAll(page.transactions);
    }
}
