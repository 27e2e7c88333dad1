// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real SDK.
package com.facebook.ads;

/**
 * An ad that has been asked for; the listeners receive it.
 */
public interface Ad {
}
