package com.syravan.fts;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device InetAddresses.isNumericAddress is true for an IP literal only; Robolectric answers it
 * by resolving the name, so a host name such as localhost (the object endpoint's) counted as one.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+") || address.contains(":");
    }
}
