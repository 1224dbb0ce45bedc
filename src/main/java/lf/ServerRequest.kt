// Part of the stand-in for Branch's SDK core (sessions, links and requests), kept in the app's lf package.
package lf

import android.content.Context

/** A request handed to Branch: it runs when Branch can work, and fails with the reason otherwise. */
abstract class ServerRequest(protected val context: Context) {
    /**
     * For each request it handles, BranchInstance calls exactly one of run or fail.
     */
    abstract fun run(branch: BranchInstance)

    abstract fun fail(error: BranchError)
}
