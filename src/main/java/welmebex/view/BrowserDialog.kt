/*
 * Title-less dialog whose back key steps back through the plugin's browser history, or else
 * reports the press to the plugin.
 */
package welmebex.view

import android.app.Dialog
import app.dispatch.HostActivity
import co.telrenix.plugins.welmebex.WelmeBexPlugin

class BrowserDialog(ctx: HostActivity, val plugin: WelmeBexPlugin) : Dialog(ctx, android.R.style.Theme_NoTitleBar) {
    override fun onBackPressed() {
        if (plugin.canGoBack()) {
            plugin.goBack()
        } else {
            plugin.sendBackButtonEvent()
        }
    }
}
