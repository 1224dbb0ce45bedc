// Stand-in for Fyber's ad spot (type only).
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {
}
