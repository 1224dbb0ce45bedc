// Stand-in for the Facebook SDK's GraphRequest, under the name the project's code gives it: a request
// for a Graph path, kept as built (token, path, parameters, method, callback).
package com.facebook;

import android.os.Bundle;
import com.facebook.internal.r0_2;

public class b0_2 {
    private final AccessToken accessToken;
    private final String graphPath;
    private final Bundle parameters;
    private final g0_2 httpMethod;
    private final r0_2 callback;

    public b0_2(AccessToken accessToken, String graphPath, Bundle parameters, g0_2 httpMethod, r0_2 callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        // A null method stays null here; the SDK's GraphRequest falls back to GET.
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getGraphPath() {
        return graphPath;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public g0_2 getHttpMethod() {
        return httpMethod;
    }

    public r0_2 getCallback() {
        return callback;
    }
}
