/*
 * Robolectric checks of YCForgotPasswordActivity's PIN step: the config's description or a default
 * text is shown, a six-character PIN finishes with RESULT_OK and the PIN extra, other lengths
 * raise an Invalid PIN dialog, and the PIN fragment refuses a host of another type.
 */
package com.belravel.nba.mobile.accounts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belravel.nba.mobile.rewards.LoyaltyConfigData
import com.belravel.nba.mobileapp.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class YCForgotPasswordActivityTest {
    fun open(c: LoyaltyConfigData?) = Robolectric.buildActivity(YCForgotPasswordActivity::class.java,
        Intent().apply { c?.let { putExtra(YCForgotPasswordActivity.EXTRA_CONFIG, it) } }).setup().get()

    /**
     * Types the PIN, taps request and returns the description text as it reads after the click.
     */
    fun Activity.submit(pin: String): String {
        findViewById<TextView>(R.id.input_pin).text = pin
        findViewById<View>(R.id.request_button).performClick()
        return findViewById<TextView>(R.id.description).text.toString()
    }

    @Test fun configTextShownAndSixCharPinReturned() {
        val a = open(LoyaltyConfigData().apply { description = "See mail" })
        assertEquals("See mail", a.submit("123456"))
        val s = Shadows.shadowOf(a)
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, s.resultCode)
        assertEquals("123456", s.resultIntent.getStringExtra(YCForgotPasswordActivity.EXTRA_PIN))
    }

    @Test fun noConfigDefaultTextAndOtherLengthsRejected() {
        val a = open(null)
        // Five and seven characters bracket the accepted six; each dialog is dismissed before the
        // next try.
        for (pin in listOf("12345", "1234567")) {
            assertTrue(a.submit(pin).startsWith("An email has been sent"))
            val d = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(d.isShowing)
            assertEquals("Invalid PIN", d.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            d.dismiss()
        }
        assertFalse(a.isFinishing)
    }

    @Test fun otherHostRejected() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertThrows(ClassCastException::class.java) {
            // commitNow attaches the fragment at once, so the cast failure surfaces inside
            // assertThrows.
            a.fragmentManager.beginTransaction().add(EnterPinFragment.newInstance(null), "p").commitNow()
        }
    }
}
