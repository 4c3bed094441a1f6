/* Stand-in for Google Mobile Ads, which no registry here serves: no network and no ad server. */
package com.google.android.gms.ads.initialization;

/**
 * No adapter status map, unlike Mobile Ads.
 */
public class InitializationStatus {
}
