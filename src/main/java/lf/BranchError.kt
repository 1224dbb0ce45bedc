// Part of the stand-in for Branch's SDK core (sessions, links and requests), kept in the app's lf package.
package lf

/** A Branch failure: its code and message. */
class BranchError(val code: Int, val message: String) {
    companion object {
        /**
         * Both codes are negative, and callers compare errors against these constants.
         */
        const val ERR_NO_SESSION = -101
        const val ERR_BRANCH_KEY_INVALID = -114
    }
}
