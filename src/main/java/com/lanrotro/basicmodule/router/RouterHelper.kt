package com.lanrotro.basicmodule.router

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

/**
 * All screen jumps by route path ("/group/Name"), through ARouter.
 */
object RouterHelper {

    private val loadedGroups = HashSet<String>()

    /**
     * The app has no route interceptors, so postcards take ARouter's green channel.
     */
    @JvmStatic
    fun build(path: String): Postcard {
        loadGroup(path)
        return ARouter.getInstance().build(path).greenChannel()
    }

    @JvmStatic
    @JvmOverloads
    fun start(path: String, bundle: Bundle? = null) {
        build(path).with(bundle).navigation()
    }

    /**
     * ARouter.init finds the generated route tables by scanning the APK's dex files; where there
     * are none (a JVM host) it finds nothing. So the generated group of the path is added by its
     * class name once; adding a group ARouter already knows changes nothing.
     */
    @Synchronized
    private fun loadGroup(path: String) {
        val group = path.trimStart('/').substringBefore('/')
        if (!loadedGroups.add(group)) return
        try {
            val cls = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
            ARouter.getInstance().addRouteGroup(cls.getConstructor().newInstance() as IRouteGroup)
        } catch (e: ClassNotFoundException) {
            // No @Route in this group: ARouter reports the path as not found.
        }
    }
}
