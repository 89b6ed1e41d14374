/*
 * Stand-in for the old Google Mobile Ads SDK (no registry serves it, and ad services are not
 * rebuilt here). An ad as its listener sees it.
 */
package com.google.ads;

public interface Ad {
}
