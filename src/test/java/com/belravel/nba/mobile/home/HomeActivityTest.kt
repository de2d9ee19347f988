/*
 * Robolectric tests of the home screen's card feed. start writes a five-entry feed to a temp JSON
 * file and stores its URI under "home_cards_url" before building HomeActivity. The tests then poll
 * until the home_cards RecyclerView lays out cards, tap them, and check the RxBus click events and
 * the activities started. The last two tests drive HomeCardsAdapter and
 * CardAccountRepH12ViewHolder directly with ShadowCard values.
 */
package com.belravel.nba.mobile.home

import android.content.*
import android.graphics.*
import android.os.Looper
import android.view.*
import android.view.View.MeasureSpec.*
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.*
import com.belravel.common.android.analytics.events.AnalyticsInlineClickEvent
import com.belravel.common.android.util.RxBus
import com.belravel.nba.mobile.AXS.AXSExperienceLaunchActivity
import com.belravel.nba.mobile.home.cards.*
import com.belravel.nba.mobile.home.recycler.HomeCardsAdapter
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.CardAccountRepH12ViewHolder
import com.belravel.nba.mobile.hub.data.Information
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R
import com.belravel.nba.mobileapp.R.id.*
import com.squareup.picasso.PicassoProvider
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    lateinit var a: HomeActivity
    lateinit var rv: RecyclerView
    /**
     * Subscribed before start runs, so it sees every inline click event of the test.
     */
    val clicks = RxBus.getInstance().toObservable().ofType(AnalyticsInlineClickEvent::class.java).test()

    /**
     * Returns a file: URI, so feed and rep data load from disk.
     */
    fun json(s: String) = File.createTempFile("yc_", ".json").apply { writeText(s) }.toURI().toString()

    /**
     * Each try forces a 1920-pixel measure and layout so rv makes children without a window, then
     * returns f's result if it is non-null. Otherwise it runs queued main-looper work and sleeps
     * 10 ms, and after 500 tries it fails.
     */
    fun <T> poll(f: () -> T?): T {
        repeat(500) {
            val s = makeMeasureSpec(1920, EXACTLY)
            rv.measure(s, s)
            rv.layout(0, 0, 1920, 1920)
            f()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError()
    }

    fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * Returns the next intent that a started after the click, or null; each intent is returned
     * only once.
     */
    fun tap(v: View): Intent? {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(a).nextStartedActivity
    }

    fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which)

    @Before fun start() {
        // Gives Picasso its context through its provider, under the authority it uses for this
        // application id.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.belravel.nba.mobileapp.com.squareup.picasso")
        val rep = json("""{"member":{"contact":{"name":"Ann","title":"Rep","phone":"555","email":"a@x"}}}""")
        fun g1(url: String) = """{"contentType":"G1","ad":{"id":"ad7","title":"Ad","clickthrough_url":"$url"}}"""
        val feed = json("""[${g1("https://x.co")},{"contentType":"Z9"},{"contentType":"H12","dataUrl":"$rep"},${g1("")},${g1("yc://AXS_ACCOUNT")}]""")
        // commit writes at once, before the activity that reads this URL is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("home_cards_url", feed).commit()
        a = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        rv = a.findViewById(home_cards)
    }

    @Test fun feedCardsShownAndG1OpensHttpsInWebActivity() {
        poll { rv.getChildAt(3) }
        assertEquals(4, rv.adapter!!.itemCount)
        assertEquals("Ad", rv.getChildAt(0).text(card_ad_title))
        assertNotNull(rv.getChildAt(1).text(card_rep_name))
        val i = tap(rv.getChildAt(0))!!
        // single fails unless the tap posted exactly one event.
        assertEquals("ad7", clicks.values().single().id)
        assertEquals(WebActivity::class.java.name, i.component!!.className)
        assertEquals("https://x.co", i.getStringExtra(WebActivity.EXTRA_URL))
    }

    @Test fun h12ShowsLoadedRepAndDialsPhone() {
        // Rep data loads later from its dataUrl, so this waits for a child that shows a rep name.
        val c = poll { (0 until rv.childCount).map(rv::getChildAt).find { !it.text(card_rep_name).isNullOrEmpty() } }
        assertEquals(listOf("Ann", "Rep", "555", "a@x"), listOf(card_rep_name, card_rep_title, card_rep_phone_text, card_rep_email_text).map { c.text(it) })
        c.findViewById<View>(card_rep_phone_container).performClick()
        val i = tap(dialogButton(DialogInterface.BUTTON_POSITIVE))!!
        assertEquals(Intent.ACTION_DIAL, i.action)
        assertEquals("tel:555", i.dataString)
    }

    @Test fun emptyAdLinkOnlyRecordedAndYcLinkResolved() {
        poll { rv.getChildAt(3) }
        // An empty link starts nothing yet still counts one click.
        assertNull(tap(rv.getChildAt(2)))
        clicks.assertValueCount(1)
        assertEquals(AXSExperienceLaunchActivity::class.java.name, tap(rv.getChildAt(3))!!.component!!.className)
    }

    @Test fun repCardWithoutRepAsksLoaderForItsPosition() {
        val asked = mutableListOf<Any>()
        val h12 = ShadowCard("H12")
        // Reassigning rv makes poll lay out this windowless view.
        rv = RecyclerView(a)
        rv.layoutManager = LinearLayoutManager(a)
        rv.adapter = HomeCardsAdapter(object : RecyclerViewDataLoader {
            override fun loadDataFor(card: ShadowCard, position: Int) { asked += card to position }
        }).apply { setCards(listOf(ShadowCard("G1"), h12)) }
        // poll returns at the first single request, which must be for the H12 at position 1, not
        // the G1.
        assertEquals(h12 to 1, poll { asked.singleOrNull() })
    }

    @Test fun repCardStyledEmptyTitleHiddenAndNoStartsNothing() {
        val v = LayoutInflater.from(a).inflate(R.layout.card_account_rep_h12, FrameLayout(a), false)
        // The style colours go to the name, phone and email text, then to the title, then to the
        // caret tint; the title text is empty.
        CardAccountRepH12ViewHolder(v, null).bind(ShadowCard("H12", style = ShadowCard.Style("#FF0000", "#00FF00", "#0000FF"),
            accountRep = Information(Information.Member(Information.Contact(null, "Ann", "", "555", "a@x")))))
        fun <T : View> f(id: Int) = v.findViewById<T>(id)
        for (id in listOf(card_rep_name, card_rep_phone_text, card_rep_email_text)) assertEquals(Color.RED, f<TextView>(id).currentTextColor)
        assertEquals(Color.GREEN, f<TextView>(card_rep_title).currentTextColor)
        // Hidden because its text is empty, though it is still coloured.
        assertEquals(View.GONE, f<View>(card_rep_title).visibility)
        val tint = PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP)
        for (id in listOf(card_rep_phone_caret, card_rep_email_caret)) assertEquals(tint, f<ImageView>(id).colorFilter)
        f<View>(card_rep_phone_container).performClick()
        assertNull(tap(dialogButton(DialogInterface.BUTTON_NEGATIVE)))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
