/*
 * Drives the pay wall end to end under Robolectric. Each test resets TestServer, signs a fresh
 * user in through the login screen with AppDriver, then checks the PayDialog that MainActivity
 * shows and the PayActivity it opens. The server's trial time and paid flag decide whether that
 * dialog can be cancelled. PayTask.nextResultStatus picks how the next payment ends and is cleared
 * after each test. The last test checks the pay rules of the model classes directly, without any
 * screen.
 */
package com.obtarel.music_spectrum.ui.pay

import android.app.Dialog
import android.content.Intent
import com.alipay.sdk.app.PayTask
import com.obtarel.music_spectrum.MainActivity
import com.obtarel.music_spectrum.TestServer
import com.obtarel.music_spectrum.model.LoginInfo
import com.obtarel.music_spectrum.model.UserInfo
import com.obtarel.music_spectrum.model.UserPayInfo
import com.obtarel.music_spectrum.pay.alipay.AlipayResult
import com.obtarel.stubs.host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayWallTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver, and tearDown
     * closes its activities.
     */
    private val driver = AppDriver()

    @Before
    fun setUp() {
        // Resets the app before every test so users and logins from earlier tests don't carry
        // over.
        TestServer.freshApp()
    }

    @After
    fun tearDown() {
        driver.close()
        // Clears any payment result a test set, so the next test's payments again end in the
        // not-available toast seen when none is set.
        PayTask.nextResultStatus = null
    }

    /** Signs a new user in through the login screen; [trial] is the experienceTime the server answers. */
    private fun signIn(trial: Int = 0, paid: Boolean = false): String {
        // A new phone number on each call, so addUser never meets an account that already exists.
        val phone = TestServer.newPhone()
        TestServer.server.addUser(phone, "secret1")
        TestServer.server.setTrial(phone, trial)
        TestServer.server.setPaid(phone, paid)
        driver.start()
        driver.type("edit_tel", phone)
        driver.type("edit_pwd", "secret1")
        driver.tap("btn_nav_submit")
        // A failed login fails here, before any pay-wall assertion runs.
        assertTrue(driver.top() is MainActivity)
        return phone
    }

    /**
     * Matches on describe(), which starts with the DialogFragment's class name, so other dialogs
     * are left out.
     */
    private fun payDialogs(): List<Dialog> = driver.dialogs().filter { driver.describe(it).startsWith("PayDialog") }

    private fun waitFor(condition: () -> Boolean) {
        // Polls up to 100 times with 50 ms of app run time each, so about 5 s before it gives up.
        repeat(100) { if (condition()) return; driver.idle(50) }
        throw AssertionError("not reached in 5 s")
    }

    /** No trial left -> forced PayDialog; PayActivity shows the amount; unpaid stays, paid finishes OK. */
    @Test
    fun unpaidSignInShowsForcedPayWallThatOnlyPaymentCloses() {
        signIn()
        driver.idle(500) // the view model's first pay check (needForcePay) must not stack a second dialog
        val dialog = payDialogs().single()
        // The forced wall cannot be cancelled, and it shows no cancel button.
        assertFalse(shadowOf(dialog).isCancelable)
        assertNull(driver.find("btn_cancel"))

        driver.tap("btn_confirm")
        assertTrue(driver.top() is PayActivity)
        assertTrue(driver.texts().any { it.text == TestServer.server.money })
        driver.tap("image_back")
        assertTrue(driver.top() is MainActivity)
        // Leaving PayActivity by its back button still leaves exactly one forced dialog, not a
        // second one.
        assertEquals(1, payDialogs().size)

        driver.idle(600)
        driver.tap("btn_confirm")
        // Reading the toasts marks the earlier ones as seen, so the wait below only looks at
        // toasts shown after this tap.
        driver.toasts()
        driver.tap("btn_submit")
        // With no result status set, payment reports that it is not available and the user stays
        // on PayActivity.
        waitFor { driver.toasts().any { it.contains("payment is not available") } }
        assertTrue(driver.top() is PayActivity)

        driver.idle(600)
        // "9000" is the status that AlipayResult treats as success, as payRules checks.
        PayTask.nextResultStatus = "9000"
        driver.tap("btn_submit")
        waitFor { driver.top() is MainActivity }
        assertTrue(driver.top() is MainActivity)
        assertTrue(driver.toasts().contains("支付成功"))
        // After a successful payment the dialog is gone.
        assertTrue(payDialogs().isEmpty())
    }

    /** Trial left -> cancellable PayDialog; the debug FAB offers 体验付费 / 强制付费. */
    @Test
    fun debugMenuOpensPayDialogWithAndWithoutCancel() {
        // With 3600 of trial time left, the dialog can be cancelled.
        signIn(trial = 3600)
        assertTrue(shadowOf(payDialogs().single()).isCancelable)
        driver.tap("btn_cancel")
        assertTrue(payDialogs().isEmpty())

        // The floating button opens a debug menu that reopens the dialog in either form.
        driver.tap("fab")
        driver.tap("体验付费")
        assertNotNull(driver.find("btn_cancel"))
        driver.tap("btn_cancel")

        driver.tap("fab")
        driver.tap("强制付费")
        assertFalse(shadowOf(payDialogs().single()).isCancelable)
        assertNull(driver.find("btn_cancel"))
    }

    /** MainViewModel's pay check: a lapsed subscription forces the pay wall even though the stored login says paid. */
    @Test
    fun payCheckForcesPayWhenServerSaysUnpaid() {
        // With a paid login no dialog shows at first.
        val phone = signIn(paid = true)
        driver.idle(500)
        assertTrue(payDialogs().isEmpty())
        // The server now says unpaid, while the stored login still says paid.
        TestServer.server.setPaid(phone, false)
        driver.close()
        // Starts MainActivity directly rather than through login, so only the stored login and the
        // view model's pay check decide.
        driver.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        waitFor { payDialogs().isNotEmpty() }
        assertFalse(shadowOf(payDialogs().single()).isCancelable)
    }

    @Test
    fun payRules() {
        // Only status 0 together with is_pay 0 forces payment here, and is_pay 1 does not count as
        // paid.
        assertTrue(UserPayInfo(status = 0, is_pay = 0).needForcePay)
        assertFalse(UserPayInfo(status = 1, is_pay = 0).needForcePay)
        assertFalse(UserPayInfo(status = 0, is_pay = 2).needForcePay)
        assertFalse(UserPayInfo(status = 0, is_pay = 1).isPay)
        // For a login, payStatus 2 counts as paid and 1 does not.
        fun login(payStatus: Int) = LoginInfo(0, 0L, payStatus, UserInfo(1, null, "t", 0L, 0L, 0L))
        assertTrue(login(2).isPay())
        assertFalse(login(1).isPay())

        // 9000 is success, 6001 is a cancel and not a failure, and 4000 is a failure.
        assertTrue(AlipayResult(mapOf("resultStatus" to "9000")).isSuccess())
        AlipayResult(mapOf("resultStatus" to "6001")).run { assertTrue(isCancel()); assertFalse(isFailed()) }
        AlipayResult(mapOf("resultStatus" to "4000")).run { assertTrue(isFailed()); assertFalse(isSuccess()) }
        // A result with no resultStatus at all counts as failed.
        assertTrue(AlipayResult(emptyMap()).isFailed())
    }
}
