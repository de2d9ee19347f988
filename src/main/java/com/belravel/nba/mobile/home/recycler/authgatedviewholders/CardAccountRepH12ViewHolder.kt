/*
 * Shows an account rep's photo, name, title, phone and email on a home card, asking the loader for
 * data while the card has none. bind applies the card style, then either requests data for this
 * card and adapter position or, once the card carries the information, fills the views and stores
 * the information in the member info singleton. Tapping the phone or email row opens a
 * confirmation dialog whose positive button starts a dial or send intent. The color overrides
 * recolor the labels and carets when styling is applied.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.hub.data.Information
import com.belravel.nba.mobile.hub.data.MemberInfoSingleton
import com.belravel.nba.mobileapp.R
import de.hdodenhof.circleimageview.CircleImageView

class CardAccountRepH12ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(
    itemView
) {
    private val repImage: CircleImageView = itemView.findViewById(R.id.card_rep_image)
    private val repName: TextView = itemView.findViewById(R.id.card_rep_name)
    private val repTitle: TextView = itemView.findViewById(R.id.card_rep_title)
    private val repPhoneContainer: View = itemView.findViewById<ConstraintLayout>(R.id.card_rep_phone_container)
    private val repPhoneText: TextView = itemView.findViewById(R.id.card_rep_phone_text)
    private val repPhoneIcon: ImageView = itemView.findViewById(R.id.card_rep_phone_icon)
    private val repPhoneCaret: ImageView = itemView.findViewById(R.id.card_rep_phone_caret)
    private val cardDivider: View = itemView.findViewById(R.id.card_rep_divider)
    private val repEmailContainer: View = itemView.findViewById<ConstraintLayout>(R.id.card_rep_email_container)
    private val repEmailIcon: ImageView = itemView.findViewById(R.id.card_rep_email_icon)
    private val repEmailText: TextView = itemView.findViewById(R.id.card_rep_email_text)
    private val repEmailCaret: ImageView = itemView.findViewById(R.id.card_rep_email_caret)

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)
        // With no rep item yet, the views keep their current content and the loader is asked to
        // load data for this card and position; a null loader makes this a no-op.
        if (Card.getAccountRepItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        } else {
            Card.getAccountRepItem(card)?.let { information: Information ->
                bindSSOProfileData(information, card)
            }
        }
    }

    private fun bindSSOProfileData(information: Information, card: ShadowCard) {
        // The information is stored globally before the views are filled, so every bind that has
        // data replaces what the singleton holds.
        MemberInfoSingleton.setInformation(information)
        val member = information.member
        val contact = member.contact
        val headshotUrl = contact.headshotUrl
        Picasso.get().load(headshotUrl).into(repImage)
        repName.text = contact.name
        repTitle.text = contact.title
        // An empty or null title hides the title view; a non-empty title shows it with its text.
        if (!TextUtils.isEmpty(contact.title)) {
            repTitle.show()
            repTitle.text = contact.title
        } else {
            repTitle.hide()
        }
        repPhoneText.text = contact.phone
        repEmailText.text = contact.email
        // Each listener captures this bind's contact, so rebinding the holder replaces the
        // listeners with the new contact's number and address.
        repPhoneContainer.setOnClickListener { view: View ->
            AlertDialog.Builder(view.context)
                .setTitle("Call your account Rep")
                .setMessage("Are you sure you want call this contact?")
                .setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL opens the dialer with the number filled in, "tel:" followed by
                    // the phone string, without placing the call.
                    callIntent.data = Uri.parse("tel:" + contact.phone)
                    context.startActivity(callIntent)
                })
                .setNegativeButton(android.R.string.no, DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                })
                .show()
        }
        repEmailContainer.setOnClickListener { view: View ->
            AlertDialog.Builder(view.context)
                .setTitle("Email your account Rep")
                .setMessage("Are you sure you want to send an email to this contact?")
                .setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.type = "plain/text"
                    // EXTRA_EMAIL takes an array of recipients; here it holds only the rep's
                    // address.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(contact.email))
                    context.startActivity(emailIntent)
                })
                .setNegativeButton(android.R.string.no, DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                })
                .show()
        }
        // The minor analytics type is built from the card's content type, analytics id and
        // carousel position, with an empty final argument, and replaces the holder's default.
        val contentTypeMinor = cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, "")
        overrideAnalyticsTypeMinor(contentTypeMinor)
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        repName.setTextColor(color)
        repPhoneText.setTextColor(color)
        repEmailText.setTextColor(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        repTitle.setTextColor(color)
    }

    /**
     * Only the carets are tinted; the phone and email icons keep their own colors.
     */
    override fun updateCardPrimaryTintColor(color: Int) {
        repPhoneCaret.setColorFilter(color)
        repEmailCaret.setColorFilter(color)
    }
}
