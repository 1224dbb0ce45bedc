/*
 * Builds an upload request for an image Uri, choosing how to wrap the image by its scheme. A file
 * Uri with a path is opened read-only as a ParcelFileDescriptor, while a content Uri is wrapped
 * unchanged. Either wrapper goes under the "file" key of a one-entry Bundle, which is passed with
 * the token, the path me/staging_resources, g0_2.POST and the callback to a new b0_2. Any other
 * scheme throws o_2.
 */
package ads2

import android.os.ParcelFileDescriptor
import java.io.FileNotFoundException

abstract class ImageStagingRequests {
    companion object {
        @JvmField
        var enabled: Boolean = false
        @JvmField
        var maxRetries = 2

        @JvmStatic
        @Throws(FileNotFoundException::class)
        @org.jetbrains.annotations.NotNull
        fun createImageRequest(accessToken: com.facebook.AccessToken?, @org.jetbrains.annotations.NotNull imageUri: android.net.Uri, callback: com.facebook.internal.r0_2?): com.facebook.b0_2 {
            val request: com.facebook.b0_2
            val uriPath: String? = imageUri.path
            // The scheme match ignores case, so "FILE" is accepted too; a file Uri with a null
            // path falls through to the content check and then to the throw.
            if ("file".equals(imageUri.getScheme(), ignoreCase = true) && uriPath != null) {
                // The descriptor is opened here and handed to the wrapper, not closed in this
                // method; a missing file raises FileNotFoundException from open, before any
                // request is built.
                val descriptor: android.os.ParcelFileDescriptor = android.os.ParcelFileDescriptor.open(
                    java.io.File(uriPath), ParcelFileDescriptor.MODE_READ_ONLY)
                val resourceWithMimeType: com.facebook.GraphRequest.ParcelableResourceWithMimeType<android.os.ParcelFileDescriptor> = com.facebook.GraphRequest.ParcelableResourceWithMimeType<android.os.ParcelFileDescriptor>(descriptor)
                val parameters: android.os.Bundle = android.os.Bundle(1)
                parameters.putParcelable("file", resourceWithMimeType)
                request = com.facebook.b0_2(accessToken, "me/staging_resources", parameters,
                    com.facebook.g0_2.POST, callback)
            } else if ("content".equals(imageUri.getScheme(), ignoreCase = true)) {
                val resourceWithMimeType: com.facebook.GraphRequest.ParcelableResourceWithMimeType<android.net.Uri> = com.facebook.GraphRequest.ParcelableResourceWithMimeType<android.net.Uri>(imageUri)
                val parameters: android.os.Bundle = android.os.Bundle(1)
                parameters.putParcelable("file", resourceWithMimeType)
                request = com.facebook.b0_2(accessToken, "me/staging_resources", parameters,
                    com.facebook.g0_2.POST, callback)
            } else {
                // Reached for any scheme other than file or content, including a null scheme.
                throw com.facebook.o_2("The image Uri must be either a file:// or content:// Uri")
            }
            return request
        }
    }
}
