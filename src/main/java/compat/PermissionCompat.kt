package compat

import android.content.Context

/** Whether the app holds a permission: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
object PermissionCompat {
    /**
     * Lets Java call this as a static method on PermissionCompat.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
