/*
 * Builds ARouter postcards on the green channel, which bypasses ARouter interceptors. Before the
 * first build for a path, it registers that path's route group. start attaches an optional Bundle
 * and navigates immediately.
 */
package com.lanrotro.basicmodule.router

import android.os.Bundle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

/** All screen jumps by route path ("/group/Name"), through ARouter. */
object RouterHelper {

    private val loadedGroups = HashSet<String>()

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

    @Synchronized
    private fun loadGroup(path: String) {
        // The group is the first path segment; for example, "/login/LoginActivity" gives "login".
        val group = path.trimStart('/').substringBefore('/')
        // add returns false for a group seen before, so each group is attempted at most once per
        // process, even when its class is absent.
        if (!loadedGroups.add(group)) return
        try {
            // This loads the class ARouter names for this group and registers an instance of it; a
            // missing class is ignored.
            val cls = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
            LogisticsCenter.addRouteGroupDynamic(group, cls.getConstructor().newInstance() as IRouteGroup)
        } catch (e: ClassNotFoundException) {
        }
    }
}
