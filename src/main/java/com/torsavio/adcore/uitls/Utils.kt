package com.torsavio.adcore.uitls

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import java.security.MessageDigest

object Utils {

    fun dpToPx(dp: Float, context: Context): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    fun dpToPx(dp: Int, context: Context): Int {
        return dpToPx(dp.toFloat(), context).toInt()
    }

    /**
     * Screen width in dp.
     */
    fun getScreenWidthDp(context: Context): Float {
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels / metrics.density
    }

    /**
     * Screen height in dp.
     */
    fun getScreenHeightDp(context: Context): Float {
        val metrics = context.resources.displayMetrics
        return metrics.heightPixels / metrics.density
    }

    /**
     * Whether some part of the view is visible on screen: it is shown, attached, and not clipped
     * away entirely.
     */
    fun getLocalVisibleRect(context: Context?, view: View?): Boolean {
        if (view == null || !view.isShown) return false
        return view.getLocalVisibleRect(Rect())
    }

    /**
     * Permissions the ad platforms use, as one digit each ("1" granted, "0" not) in this order:
     * phone state, fine location, read storage, write storage. For example "1010".
     */
    fun getPermissionStatus(context: Context): String {
        val permissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return permissions.joinToString("") {
            if (context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED) "1" else "0"
        }
    }

    /**
     * Whether the touch lands inside the visible part of the view.
     */
    fun isClickCurrentView(view: View?, ev: MotionEvent): Boolean {
        if (view == null) return false
        val rect = Rect()
        if (!view.getLocalVisibleRect(rect)) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.offset(location[0], location[1])
        return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }

    /**
     * SHA1 of the app's signing certificate as upper-case hex pairs joined by ':', or null when it
     * cannot be read.
     */
    @SuppressLint("PackageManagerGetSignatures")
    @Suppress("DEPRECATION")
    fun sHA1(context: Context): String? {
        return try {
            val pm = context.packageManager
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.apkContentsSigners
            } else {
                pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            }
            val cert = signatures?.firstOrNull()?.toByteArray() ?: return null
            MessageDigest.getInstance("SHA1").digest(cert)
                .joinToString(":") { String.format("%02X", it) }
        } catch (e: Exception) {
            null
        }
    }
}
