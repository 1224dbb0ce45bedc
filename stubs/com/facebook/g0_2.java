// Stand-in for the Facebook SDK's HttpMethod, under the name the project's code gives it.
package com.facebook;

public enum g0_2 {
    /**
     * Only POST here; the SDK's HttpMethod also has GET and DELETE.
     */
    POST
}
