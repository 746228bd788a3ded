/*
 * Robolectric tests that check what InternetConnection.checkNetworkConnection reports for a given
 * context, using a shadowed connectivity service to set up its network entries. Each test changes
 * the shadow between assertions, so every check sees the state left by the calls just before it.
 */
package com.gartetec.dance2017.javafiles;

import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InternetConnectionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow wraps this context's connectivity service, so its setters decide which networks
     * that service reports.
     */
    private final ShadowConnectivityManager connectivityManager =
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

    /**
     * Passes a null detailed state, subtype 0 and available set to true, so only type and state
     * vary between tests.
     */
    private static NetworkInfo network(int type, State state) {
        return ShadowNetworkInfo.newInstance(null, type, 0, true, state);
    }

    @Test
    public void onlineWithAConnectedActiveNetworkOfflineWithNone() {
        connectivityManager.setActiveNetworkInfo(network(TYPE_WIFI, State.CONNECTED));
        assertTrue(InternetConnection.checkNetworkConnection(context));
        connectivityManager.setActiveNetworkInfo(null);
        assertFalse(InternetConnection.checkNetworkConnection(context));
    }

    @Test
    public void missingWifiOrMobileEntry() {
        // The active network stays DISCONNECTED for this whole test, so each result depends on the
        // per-type entries.
        connectivityManager.setActiveNetworkInfo(network(TYPE_WIFI, State.DISCONNECTED));
        connectivityManager.setNetworkInfo(TYPE_WIFI, null);
        assertFalse(InternetConnection.checkNetworkConnection(context));
        // A CONNECTING wifi entry is expected to count as online even though the mobile entry is
        // missing.
        connectivityManager.setNetworkInfo(TYPE_WIFI, network(TYPE_WIFI, State.CONNECTING));
        connectivityManager.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertTrue(InternetConnection.checkNetworkConnection(context));
    }
}
