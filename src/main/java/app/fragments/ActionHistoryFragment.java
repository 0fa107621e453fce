/*
 * Reuses the payment-history screen and changes only the address it requests and the reply array
 * it reads.
 */
package app.fragments;

import config.ApiConstants;

/**
 * The signed-in user's transactions, listed like the payment history.
 */
public class ActionHistoryFragment extends WithdrawFragment {

    @Override
    String url() {
        return ApiConstants.TRANSACTIONS_URL;
    }

    @Override
    String listName() {
        return "transactions";
    }
}
