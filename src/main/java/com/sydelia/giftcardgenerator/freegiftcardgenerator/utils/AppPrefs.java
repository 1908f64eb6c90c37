/*
 * Reads and writes string values in one private preferences file named after the package, checks
 * connectivity through ConnectivityManager, and owns a single static progress dialog that the show
 * and dismiss calls hand between them. Numbers such as points are kept as text, for example "40".
 */
package com.sydelia.giftcardgenerator.freegiftcardgenerator.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's stored values (all strings, in its SharedPreferences), the network state, and the
 * dialogs that the screens share.
 */
public class AppPrefs {
    /**
     * Holds only the dialog shown last, and is null when none is open.
     */
    private static ProgressDialog progressDialog;

    public static String getPreference(Context context, String key, String defaultValue) {
        // Both accessors open the same file, named by getPackageName(), so a value set from one
        // screen is read back by any other; a key never set yields defaultValue.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setPreference(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk later, so a
        // getPreference right after this already sees the new value.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo() gives null with no active network, which the tests use to act
        // offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showNoInternetDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * One progress dialog is shared: showing a new one closes the one before.
     */
    public static void showProgressDialog(Context context, String message) {
        // Closing the earlier dialog first keeps one on screen; otherwise it would stay up with no
        // reference left to dismiss it.
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(context, null, message);
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a second dismiss do nothing.
            progressDialog = null;
        }
    }
}
