/*
 * Stand-in for the old Google Mobile Ads SDK (no registry serves it, and ad services are not
 * rebuilt here). A request for an ad; it carries nothing, since no ad server is asked.
 */
package com.google.ads;

public class AdRequest {
    /** Why no ad came. */
    public enum ErrorCode {
    }
}
