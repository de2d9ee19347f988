package com.belravel.nba.mobile.home

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.HomeCardsAdapter
import com.belravel.nba.mobile.hub.data.Information
import com.belravel.nba.mobileapp.R
import com.google.gson.Gson
import java.net.URL
import java.util.concurrent.Executors

/**
 * The home screen: the cards of the feed setting, whose data is loaded as they are shown.
 */
class HomeActivity : AppCompatActivity(), RecyclerViewDataLoader {
    private val adapter = HomeCardsAdapter(this)
    private val background = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val cardsView = findViewById<RecyclerView>(R.id.home_cards)
        cardsView.layoutManager = LinearLayoutManager(this)
        cardsView.adapter = adapter
        // The "settings" preferences may point the feed elsewhere, under the resource's own name.
        val feedUrl = getSharedPreferences(SETTINGS, MODE_PRIVATE).getString(FEED_SETTING, getString(R.string.home_cards_url))
        loadInBackground(feedUrl, Array<ShadowCard>::class.java) { cards -> adapter.setCards(cards.toList()) }
    }

    override fun loadDataFor(card: ShadowCard, position: Int) {
        loadInBackground(card.dataUrl, Information::class.java) { information ->
            card.accountRep = information
            adapter.notifyItemChanged(position)
        }
    }

    override fun onDestroy() {
        background.shutdownNow()
        super.onDestroy()
    }

    /**
     * Reads the JSON at url off the main thread, then hands it to onLoaded on the main thread.
     * A url that can't be read or parsed is logged and changes nothing.
     */
    private fun <T> loadInBackground(url: String?, type: Class<T>, onLoaded: (T) -> Unit) {
        background.execute {
            try {
                val data = Gson().fromJson(URL(url).readText(), type)
                if (data != null) runOnUiThread { onLoaded(data) }
            } catch (e: Exception) {
                Log.w(TAG, "Could not load $url", e)
            }
        }
    }

    companion object {
        private const val TAG = "HomeActivity"
        const val SETTINGS = "settings"
        const val FEED_SETTING = "home_cards_url"
    }
}
