/*
 * Robolectric tests for the base module's third-party login, request signing, name masking, QR
 * code and ad-placement helpers. authListener appends the user entity or a marker string to
 * events, so each login test checks the exact sequence of callbacks. The umeng.installed property
 * that one test sets is cleared after every test, so it does not affect the next one.
 */
package com.lanrotro.basicmodule.plugs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.advertisement.AdManage
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.plugs.login.LoginType
import com.lanrotro.basicmodule.plugs.login.ThreePlatformAuthListener
import com.lanrotro.basicmodule.plugs.login.ThreePlatformUserInfoEntity
import com.lanrotro.basicmodule.plugs.login.UmAuthListener
import com.lanrotro.basicmodule.plugs.login.UmThreePlatformAuthManager
import com.lanrotro.basicmodule.utils.DesensitizationUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.basicmodule.utils.QRCodeUtil
import com.lanrotro.basicmodule.utils.Signature
import com.sw.advertisement.AdNetworkStandIn
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.basiclib.cache.scenario.SpScenarioId
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class PlugsAndUtilsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity and an
     * empty events list.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<Any?>()
    private val authListener = object : ThreePlatformAuthListener {
        override fun onAuthComplete(userInfo: ThreePlatformUserInfoEntity?) { events.add(userInfo) }
        override fun onAuthError() { events.add("error") }
        override fun onAuthCancel() { events.add("cancel") }
        override fun onNoInstall() { events.add("no install") }
    }

    @After
    fun clearSetting() {
        System.clearProperty("umeng.installed")
    }

    /**
     * Independent MD5 hex used as the expected value for the signing helpers.
     */
    private fun md5(s: String) =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun qqLoginGivesTheAdIdPrefixedOpenid() {
        UmThreePlatformAuthManager(activity).login(LoginType.QQ, authListener)
        var data: Map<String, String> = emptyMap()
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, object : UMAuthListener {
            override fun onStart(p: SHARE_MEDIA) {}
            override fun onComplete(p: SHARE_MEDIA, action: Int, d: Map<String, String>) { data = d }
            override fun onError(p: SHARE_MEDIA, action: Int, t: Throwable) {}
            override fun onCancel(p: SHARE_MEDIA, action: Int) {}
        })
        // Idle delivers the posted login callback, which must be the only event.
        idle()
        val user = events.single() as ThreePlatformUserInfoEntity
        // The user id is the configured AD_ID followed by the platform's openid, compared with the
        // raw fields fetched just above.
        assertEquals(ConfigManager.getInstance().AD_ID + data["openid"], user.id)
        assertEquals(listOf(data["screen_name"], data["profile_image_url"], LoginType.QQ),
            listOf(user.name, user.iconUrl, user.loginPlatform))
    }

    @Test
    fun loginWithoutTheAppTellsNotInstalled() {
        // With only WEIXIN marked installed, a QQ login reports onNoInstall and shows the install
        // toast.
        System.setProperty("umeng.installed", "WEIXIN")
        UmThreePlatformAuthManager(activity).login(LoginType.QQ, authListener)
        idle()
        assertEquals(listOf("no install"), events)
        assertEquals("您没有安装QQ，请先安装！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletedAuthorizationCompletesWithNoUser() {
        // Deleting an authorization through UmAuthListener completes with a null user, not with an
        // error.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, UmAuthListener(authListener, activity))
        idle()
        assertEquals(listOf(null), events)
    }

    @Test
    fun signaturesAreTheMd5OfTheirDocumentedStrings() {
        val signed = MD5Util.sign(hashMapOf("a" to 1, "b" to "x", "c" to null, "sign" to "old"))
        // sign leaves out null values and the old sign entry, and the expected string fixes both
        // the field order and the trailing secret.
        assertEquals(md5("b=x&a=1&YOUR_SIGN_SECRET"), signed["sign"])
        // getSign keeps a sign entry in the string, unlike sign; an empty map gives an empty
        // string.
        assertEquals(md5("sign=s&a=1&YOUR_SIGN_SECRET"), MD5Util.getSign(hashMapOf("a" to 1, "sign" to "s")))
        assertEquals("", MD5Util.getSign(hashMapOf()))
        // getSignature writes a null value as the text null, drops the empty string value, and
        // lists a before b although the map was built with b first.
        assertEquals(md5("a=1&b=null&secretKey=YOUR_API_SECRET"),
            Signature.getSignature(mapOf("b" to null, "e" to "", "a" to 1)))
    }

    @Test
    fun namesAreMasked() {
        // Worked cases: four letters keep the first and last with stars between, two letters keep
        // the first, one letter is unchanged, and empty or null give an empty string.
        assertEquals(listOf("a**d", "a*", "a", "", ""),
            listOf("abcd", "ab", "a", "", null).map { DesensitizationUtils.getShowName(it) })
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real bitmap pixels, which the decoder needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrCodeWithLogoDecodesToItsText() {
        val logo = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_logo)
        // The code is drawn at 300 by 300 with the logo and 0.2f passed in; reading it back with
        // ZXing shows the logo still leaves the text readable.
        val qr = QRCodeUtil.generateQRCode("http://fir.example/*AB12*", 300, 300, logo, 0.2f)
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        val source = RGBLuminanceSource(qr.width, qr.height, pixels)
        assertEquals("http://fir.example/*AB12*", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }

    @Test
    fun aFailedSaveShowsOnlyItsError() {
        // A directory in place of the file to be written makes the save fail, and only the
        // not-found toast may appear.
        File(Environment.getExternalStorageDirectory(), "jiangduoduo/x.jpg").mkdirs()
        QRCodeUtil.saveImageToGallery(activity, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), "x")
        assertEquals("文件未发现...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun topOnPlacementGetsTheScenarioOfTheStoredScenario() {
        // Turns on the stored flag, then loads the same placement under two stored scenarios; each
        // load must carry a different scenario id, read from the last two requests recorded by
        // AdNetworkStandIn.
        SpInitConfig.saveInitConfig(SpInitConfig.getInitConfig().setOpenTopOn(true))
        SpScenarioId.saveScenarioId("E")
        AdManage.getInstance().initDiyAutoAd(activity, "b6386d0cdb099d")
        SpScenarioId.saveScenarioId("A")
        AdManage.getInstance().initDiyAutoAd(activity, "b6386d0cdb099d")
        assertEquals(listOf("topon load b6386d0cdb099d f6398171d64d4a", "topon load b6386d0cdb099d f6398172438b27"),
            AdNetworkStandIn.requests.takeLast(2))
    }
}
