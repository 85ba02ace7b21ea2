/*
 * Each test starts the app at its first screen through AppDriver, with UserManager cleared. It
 * then walks a sign-in, sign-up, reset or unbind flow by view id, checking the activity stack, the
 * stored login and the toasts. Accounts and issued codes live on the shared stub server: user()
 * registers a new phone, and lastCode reads back the code sent for a purpose. Logged requests are
 * read through ShadowLog to check that passwords stay out of URLs and whether an SMS request went
 * out.
 */
package com.obtarel.music_spectrum.ui.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import com.obtarel.music_spectrum.MainActivity
import com.obtarel.music_spectrum.TestServer
import com.obtarel.music_spectrum.common.MMKVUtils
import com.obtarel.music_spectrum.common.UserManager
import com.obtarel.music_spectrum.net.RetrofitFactory
import com.obtarel.music_spectrum.ui.web.WebActivity
import com.obtarel.stubs.host.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The account flows from LoginActivity on, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server get() = TestServer.server
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        TestServer.freshApp()
        d = AppDriver()
        d.start()
    }

    /**
     * A view missing from the screen makes the cast throw.
     */
    private fun text(id: String) = (d.find(id) as TextView).text.toString()

    private fun fill(vararg fields: Pair<String, String>) = fields.forEach { d.type(it.first, it.second) }

    private fun user(pwd: String = "pw1") = TestServer.newPhone().also { server.addUser(it, pwd) }

    private fun signIn(phone: String, pwd: String) {
        fill("edit_tel" to phone, "edit_pwd" to pwd)
        d.tap("btn_nav_submit")
    }

    /**
     * Only MainActivity is left on the stack, so the login screens have finished.
     */
    private fun assertMainAlone() = assertEquals(listOf(MainActivity::class.java), d.activities().map { it.javaClass })

    /**
     * Depth-first search for the first WebView under this view.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }

    /** Whether a logged request line (method and URL) holds the text, as in a query string. */
    private fun inRequestUrl(text: String) = ShadowLog.getLogs().any { Regex("""--> \S+ \S*$text""").containsMatchIn(it.msg) }

    /**
     * A sign-in from another device id; unbind checks that a bound account refuses it until
     * unbound.
     */
    private fun otherDevice(phone: String, pwd: String) =
        runBlocking { RetrofitFactory.api().signInByPwd(phone, pwd, "other-device") }.isSuccess()

    @Test
    fun signInByPassword() {
        val phone = user()
        signIn(phone, "pw1")
        assertMainAlone()
        val stored = MMKVUtils.loginInfo!!
        assertEquals(phone, stored.userInfo.mobile)
        // The stored login holds the phone, and its token is also stored on its own.
        assertEquals(stored.userInfo.token, MMKVUtils.token)
        // The password must not appear in a logged request line.
        assertFalse(inRequestUrl("pw1"))
    }

    @Test
    fun signInBySmsCode() {
        val phone = user()
        // Switching to code sign-in removes the password field.
        d.tap("btn_sign_by")
        assertTrue(d.find("edit_pwd") == null)
        fill("edit_tel" to phone)
        d.tap("btn_send_verf")
        // Reads the code the server issued to this phone for the mobilelogin purpose.
        fill("edit_verf" to server.lastCode(phone, "mobilelogin")!!)
        d.tap("btn_nav_submit")
        assertMainAlone()
        assertEquals(phone, UserManager.loginInfo?.userInfo?.mobile)
    }

    @Test
    fun signUp() {
        val phone = TestServer.newPhone()
        d.tap("text_sign_up")
        d.tap("layout_accept")
        // Tapping the row checks its radio button; without it sign-up is refused, as
        // signUpRefusals shows.
        assertTrue((d.find("radio_accept") as RadioButton).isChecked)
        fill("edit_tel" to phone)
        d.tap("btn_send_verf")
        fill("edit_verf" to server.lastCode(phone, "register")!!, "edit_pwd" to "pw2", "edit_cfm_pwd" to "pw2")
        d.tap("btn_nav_submit")
        assertTrue(d.toasts().any { "注册成功" in it })
        // After sign-up the screen is back in sign-in mode, with the phone already filled in.
        assertEquals("登录", text("btn_nav_submit"))
        assertEquals(phone, text("edit_tel"))
        signIn(phone, "pw2")
        assertMainAlone()
    }

    @Test
    fun agreementsOpenInWebActivity() {
        d.tap("text_sign_up")
        for ((id, title) in listOf("text_user_agreement" to "用户协议", "text_privacy_policy" to "隐私协议")) {
            d.tap(id)
            val web = d.top() as WebActivity
            assertTrue(d.texts().any { it.text == title })
            // The page is loaded as data, not from a URL, and holds its title.
            val html = shadowOf(web.window.decorView.webView()).lastLoadData.data
            assertTrue(html.contains(title))
            d.back()
        }
    }

    @Test
    fun resetPassword() {
        val phone = user("old1")
        d.tap("btn_nav_forget")
        val forget = d.top() as ForgetPwdActivity
        fill("edit_tel" to phone)
        d.tap("btn_send_verf")
        fill("edit_verf" to server.lastCode(phone, "resetpwd")!!, "edit_pwd" to "new1", "edit_cfm_pwd" to "new1")
        d.tap("btn_nav_submit")
        assertTrue(forget.isFinishing)
        assertFalse(inRequestUrl("new1"))
        // The reset screen finishes with RESULT_OK, and LoginActivity is back on top.
        assertEquals(Activity.RESULT_OK, shadowOf(forget).resultCode)
        assertTrue(d.top() is LoginActivity)
        d.toasts()
        signIn(phone, "old1")
        // The old password is now refused, and the user stays on LoginActivity.
        assertTrue(d.toasts().any { "账号或密码错误" in it })
        assertTrue(d.top() is LoginActivity)
        signIn(phone, "new1")
        assertMainAlone()
    }

    @Test
    fun unbind() {
        val phone = user()
        server.setPaid(phone, true)
        signIn(phone, "pw1")
        // The paid account signed in here refuses a sign-in from another device.
        assertFalse(otherDevice(phone, "pw1"))
        d.tap("btn_unbind")
        // Unbinding clears every copy of the login and returns to LoginActivity alone.
        assertEquals(listOf(LoginActivity::class.java), d.activities().map { it.javaClass })
        assertEquals(null, UserManager.loginInfo)
        assertEquals(null, MMKVUtils.loginInfo)
        assertEquals(null, MMKVUtils.token)
        assertTrue(otherDevice(phone, "pw1"))
    }

    @Test
    fun signUpRefusals() {
        d.tap("text_sign_up")
        // Taps submit and expects the toast, with the button still showing the sign-up label.
        fun refused(message: String) {
            d.toasts()
            d.tap("btn_nav_submit")
            assertTrue(d.toasts().any { message in it })
            assertEquals("注册", text("btn_nav_submit"))
        }
        // Refusals come in this order: agreement, phone, password match, then the code. Each later
        // one shows only once the earlier field is fixed.
        refused("请阅读并同意《用户协议》、《隐私协议》")
        d.tap("layout_accept")
        refused("请输入手机号")
        // "0000" is not the code the server issued, which gives the last refusal.
        fill("edit_tel" to TestServer.newPhone(), "edit_verf" to "0000", "edit_pwd" to "a1", "edit_cfm_pwd" to "a2")
        refused("密码与确认密码不一致！")
        fill("edit_cfm_pwd" to "a1")
        refused("验证码错误")
    }

    @Test
    fun verfCodeCountdown() {
        val looper = shadowOf(Looper.getMainLooper())
        val sent = { ShadowLog.getLogs().any { "endOutSms" in it.msg } }
        d.tap("btn_sign_by")
        d.tap("btn_send_verf")
        // With no phone the request is refused before sending, and the button keeps its label and
        // stays enabled.
        assertTrue(d.toasts().any { "请输入手机号" in it })
        assertFalse(sent())
        assertTrue(d.find("btn_send_verf")!!.isEnabled)
        assertEquals("获取验证码", text("btn_send_verf"))
        fill("edit_tel" to user())
        d.tap("btn_send_verf")
        assertTrue(sent())
        assertFalse(d.find("btn_send_verf")!!.isEnabled)
        // Once a code is sent the button is disabled and counts down in seconds.
        assertTrue(text("btn_send_verf").matches(Regex("\\d+s")))
        looper.idleFor(Duration.ofSeconds(30))
        assertFalse(d.find("btn_send_verf")!!.isEnabled)
        // Still disabled after 30 s and enabled after 61 s in all, so the countdown ends between
        // the two; then the label comes back.
        looper.idleFor(Duration.ofSeconds(31))
        assertTrue(d.find("btn_send_verf")!!.isEnabled)
        assertEquals("获取验证码", text("btn_send_verf"))
    }
}
