// Stand-in for a Custom Tabs browser (AndroidX Browser): the link goes to the browser app with a VIEW intent.
package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link in the browser app, outside the app's own pages; a toolbar colour goes with it when given. */
class InAppBrowser(private val context: Context) {

    fun open(url: Uri?, toolbarColor: Int?) {
        // NEW_TASK lets a context that is not an activity start the activity.
        val intent = Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The extra is added only when a colour is given.
        toolbarColor?.let { intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", it) }
        context.startActivity(intent)
    }
}
