/*
 * Builds every endpoint address from one base, so moving the backend changes a single constant.
 * Fields of an interface are implicitly public, static and final.
 */
package config;

/**
 * Addresses of the app's backend and its build flags.
 */
public interface ApiConstants {
    String BASE_URL = "https://api.app.example/apps/admin/api/v3/";
    String authUrl = BASE_URL + "auth.php";
    String dataUrl = BASE_URL + "data.php";
    String SIGNUP_URL = BASE_URL + "signup.php";
    String BALANCE_URL = BASE_URL + "balance.php";
    String OFFERS_URL = BASE_URL + "offers.php";
    String REDEEM_URL = BASE_URL + "redeem.php";
    String PAYOUTS_URL = BASE_URL + "payouts.php";
    String PAYMENTS_URL = BASE_URL + "payments.php";
    String TRANSACTIONS_URL = BASE_URL + "transactions.php";
    /**
     * Images use their own base, separate from BASE_URL.
     */
    String IMAGE_BASE_URL = "https://api.app.example/images/";

    boolean DEBUG_MODE = false;
    boolean SHORT_ERRORS = false;
}
