package com.zalrotia.colorfulin

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zalrotia.layer_modules.module_home.ui.dialog.UserProtocolAndPrivacyDialogFragment
import com.zalrotia.network.core.NedNetworkManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/**
 * One stand-in backend for the whole test run (the app's services are built once per class
 * loader), and the app started the way the launcher starts it.
 */
object AppTestSupport {

    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty(NedNetworkManager.SERVER_URL_PROPERTY, it.baseUrl()) }
    }

    /**
     * Runs the main looper until [condition] holds, letting network and background threads work.
     */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    /**
     * The manifest's launcher intent, resolved to its activity and started.
     */
    fun launch(): ActivityController<Activity> {
        server
        installProviders()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /**
     * Android creates the manifest's content providers when the process starts (utilcode and
     * androidx.startup initialise themselves there); Robolectric creates one only on first use.
     */
    @Suppress("UNCHECKED_CAST")
    fun installProviders() {
        // a new process: FileProvider's static cache of path roots belongs to an earlier test's app
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // nor has it the analytics SDK's instance, androidx.startup's run initializers or the process
        // lifecycle's state (its activity counts, its observers)
        fun set(cls: Class<*>, name: String, value: Any?, on: Any? = null) =
            cls.getDeclaredField(name).apply { isAccessible = true }.set(on, value)
        set(SensorsDataAPI::class.java, "instance", null)
        set(AppInitializer::class.java, "sInstance", null)
        val process = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
            "registry" to LifecycleRegistry(process)).forEach { (name, value) -> set(ProcessLifecycleOwner::class.java, name, value, process) }
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /**
     * Starts the activity that [intent] names (e.g. one the app itself started) and resumes it.
     */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<Activity> {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * From the launcher through the consent (given once) to the main screen.
     */
    fun startMain(): Activity {
        val splash = launch().get()
        fragment(splash, UserProtocolAndPrivacyDialogFragment::class.java)?.binding?.btnAgree?.performClick()
        var main: Intent? = null
        check(idleUntil { main = nextStarted(MainActivity::class.java); main != null }) { "MainActivity not started" }
        return start(main!!).get()
    }

    fun nextStartedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The next started activity of class [cls], skipping others (e.g. permission requests).
     */
    fun nextStarted(cls: Class<*>): Intent? = nextStarted(cls.name)

    fun nextStarted(className: String): Intent? {
        while (true) {
            val intent = nextStartedActivity() ?: return null
            if (intent.component?.className == className) return intent
        }
    }

    fun <T> fragment(activity: Activity, cls: Class<T>): T? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull()
}
