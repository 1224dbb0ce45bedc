// Stand-in for Firebase data transport's CctBackendFactory: the backend factory that the
// transport's discovery service names in its meta-data.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
