package com.zalrotia.router.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zalrotia.router.core.callback.UriRequestCallBack
import com.zalrotia.router.core.launch.ActivityResultCallback
import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.request.UriRequestBuilder
import com.zalrotia.router.generated.service.ServiceInit_568cfeaba45925d78377bccc42356686
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NedRouterTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun initRouter() {
        // the program's activity routes, registered the way ServiceLoaderInit registers them
        ServiceInit_568cfeaba45925d78377bccc42356686.initService()
        NedRouter.initRouter(app)
    }

    @Test
    fun programRouteStartsItsActivityWithTheParams() {
        val events = mutableListOf<String>()
        NedRouter.startUri(
            UriRequestBuilder(app, "/home/LoginActivity").putParams("login_form", "setting")
                .setUriRequestCallBack(object : UriRequestCallBack {
                    override fun onSuccess() { events += "success" }
                    override fun onError(code: Int, message: String) { events += "error $code" }
                    override fun onCancel() { events += "cancel" }
                }).build()
        )
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.zalrotia.layer_modules.module_home.ui.LoginActivity", intent.component?.className)
        assertEquals("setting", intent.getStringExtra("login_form"))
        assertEquals(listOf("success"), events)

        NedRouter.startUri(UriRequestBuilder(app, "/home/NoSuchPage").setUriRequestCallBack(object : UriRequestCallBack {
            override fun onSuccess() { events += "success" }
            override fun onError(code: Int, message: String) { events += "error $code" }
            override fun onCancel() { events += "cancel" }
        }).build())
        assertEquals(listOf("success", "error 404"), events)
    }

    @Test
    fun resultOfTheStartedActivityReachesTheCallback() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        NedRouter.startUri(
            UriRequestBuilder(activity, "/home/SelectPhotosActivity")
                .setActivityResultCallback(object : ActivityResultCallback {
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        results += resultCode
                    }
                }).build()
        )
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.zalrotia.layer_modules.module_home.ui.SelectPhotosActivity", started.intent.component?.className)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertEquals(listOf(Activity.RESULT_OK), results)
    }

    class Counter : Runnable { override fun run() {} }

    @Test
    fun aServiceRegisteredAsSingletonIsCreatedOnce() {
        LoaderHelper.put(Runnable::class.java, "shared", Counter::class.java, true)
        LoaderHelper.put(Runnable::class.java, "fresh", Counter::class.java, false)
        val loader = LoaderHelper.load(Runnable::class.java)
        assertSame(loader.get<Runnable>("shared"), loader.get<Runnable>("shared"))
        assertNotSame(loader.get<Runnable>("fresh"), loader.get<Runnable>("fresh"))
    }
}
