/*
 * Reads one boolean from the app's manifest metadata, the billing overrides testing flag, and
 * reports false whenever that lookup fails.
 */
package unnamed;

import android.content.Context;

public final class BillingOverrideChecker {
    public final Object context;
    public volatile Object firstCache;
    public volatile Object secondCache;

    public BillingOverrideChecker(Object obj) {
        this.context = obj;
    }

    public boolean isBillingOverridesTestingEnabled() {
        try {
            Context context = (Context) this.context;
            // A context that is not a Context, an unknown package or a null metaData bundle each
            // throw, and the catch turns every such case into false.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            av4.i("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }
}
