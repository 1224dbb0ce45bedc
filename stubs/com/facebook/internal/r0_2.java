// Stand-in for the Facebook SDK's GraphRequest.Callback, under the name the project's code gives it:
// the type a request is given to answer; nothing here sends a request.
package com.facebook.internal;

/**
 * No onCompleted here, unlike the SDK's GraphRequest.Callback.
 */
public interface r0_2 {
}
