// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real SDK.
package com.facebook.ads;

/**
 * Why a load failed. There is no ad network here, so loads fail only while failLoads is set, which
 * only a test's own call does.
 */
public class AdError {

    /**
     * Not in the real SDK.
     */
    public static boolean failLoads = false;
}
