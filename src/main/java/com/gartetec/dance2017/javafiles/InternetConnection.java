/*
 * Reports whether the device has a network connection by asking ConnectivityManager about the
 * active network, then Wi-Fi, then mobile. A null active network returns false at once; a null
 * Wi-Fi or mobile entry ends the checks and returns the flags gathered so far.
 */
package com.gartetec.dance2017.javafiles;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
    public static boolean checkNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean activeNetworkConnected = false;
        boolean wifiConnected = false;
        boolean mobileConnected = false;

        try {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork == null)
                return false;
            else
            {
                // isConnectedOrConnecting counts a network that is still being set up as
                // connected.
                activeNetworkConnected = activeNetwork.isConnectedOrConnecting();
                NetworkInfo wifiInfo =
                        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // Devices without a Wi-Fi or mobile radio report null for that network type
                if (wifiInfo == null)
                    return activeNetworkConnected;
                else {
                    wifiConnected = wifiInfo.isConnectedOrConnecting();
                    NetworkInfo mobileInfo =
                            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if(mobileInfo == null)
                        return activeNetworkConnected || wifiConnected;
                    else
                    {
                        mobileConnected = mobileInfo.isConnectedOrConnecting();
                    }
                }
            }
        } catch (NullPointerException nullPointException)
        {
            // After a NullPointerException the flags keep whatever was set before it, so the final
            // return falls back to those.
            System.out.println(nullPointException.getMessage());
        }
        // For example, with active and Wi-Fi both false but mobile connecting, the result is true.
        return activeNetworkConnected || wifiConnected || mobileConnected;
    }
}
