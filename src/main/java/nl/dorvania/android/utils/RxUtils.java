/*
 * Disposes an RxJava subscription and ignores a null one.
 */
package nl.dorvania.android.utils;

import io.reactivex.disposables.Disposable;

public class RxUtils {
    public static void unsubscribeIfNotNull(Disposable subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
