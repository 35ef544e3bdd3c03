/*
 * Shows snackbars and keeps the last one in a static field, so dismiss can hide it from anywhere.
 * Each show replaces that reference.
 */
package nl.dorvania.android.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    private static Snackbar mSnackbar;

    public static Snackbar showSnackbar(View view, String message, int length) {
        mSnackbar = Snackbar.make(view, message, length);
        mSnackbar.show();
        return mSnackbar;
    }

    public static Snackbar showSnackbarWithAction(
            View view,
            String message,
            String actionMessage,
            int length,
            View.OnClickListener actionListener) {
        mSnackbar = Snackbar.make(view, message, length)
                .setAction(actionMessage, actionListener);
        mSnackbar.show();
        return mSnackbar;
    }

    public static void dismiss() {
        // Acts only while the snackbar is still visible. One that timed out stays referenced until
        // the next show.
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
            mSnackbar = null;
        }
    }
}
