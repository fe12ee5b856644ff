/*
 * Handles the shared options menu and builds the feedback email. menuClickHandler maps an item id
 * to one of three actions: a feedback email, the info dialog or logout. Each action first sends a
 * tracking event for the current screen. The feedback text comes from feedbackParams, which
 * gathers the selected ids and device details, and is laid out by feedbackBody. The handler
 * returns true when it handled the item and false for any other id.
 */
package broadcaster.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import broadcaster.app.info.InfoFragment
import broadcaster.app.login.LogoutActivity
import broadcaster.app.tracking.Tracking
import broadcaster.app.tracking.toScreenParam
import com.ibm.watsonmedia.videostreaming.R
import java.util.Locale
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.Channel
import tv.velbedex.api.data.Organization

/**
 * Stored as a function value that takes the screen's current selection; a null channel, account or
 * organization gives an empty ID in the feedback body.
 */
val menuClickHandler: (
    context: Context,
    fragmentManager: FragmentManager,
    item: MenuItem,
    selectedChannel: Channel?,
    selectedAccount: Account?,
    selectedOrganization: Organization?,
    screenTitle: String) -> Boolean = { context, fragmentManager, item, selectedChannel, selectedAccount, selectedOrganization, screenTitle ->

    when (item.itemId) {
        R.id.action_send_feedback -> {
            Tracking.Options.sendFeedbackItemClick(screenTitle.toScreenParam())

            println("send feedback clicked")


            val to = context.getString(R.string.feedback_field_to)
            val subject = context.getString(R.string.feedback_field_subject)
            val prefix = context.getString(R.string.feedback_field_prefix)
            val postfix = context.getString(R.string.feedback_field_postfix)

            val data = with(feedbackParams(
                selectedChannel,
                selectedAccount,
                selectedOrganization
            )) {
                feedbackBody(prefix, this, postfix)
            }

            val intent = Intent(Intent.ACTION_SENDTO).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, data)

                // ACTION_SENDTO with mailto: data limits matching apps to email clients;
                // recipient, subject and text travel as extras, not in the URI.
                setData(Uri.parse("mailto:"))
            }

            // Starting an intent that no activity can handle would throw, so it is resolved first;
            // if nothing resolves, only a console message is printed and the item still counts as
            // handled.
            val componentName = intent.resolveActivity(context.packageManager)

            when (componentName) {
                is ComponentName -> context.startActivity(intent)
                null -> {
                    val message = "no activity for intent: $intent"
                    println(message)
                }
            }

            true
        }
        R.id.action_info -> {
            Tracking.Options.infoItemClick(screenTitle.toScreenParam())

            FullScreenFragment.show<InfoFragment>(fragmentManager)

            true
        }
        R.id.action_logout -> {
            Tracking.Options.logOutItemClick(screenTitle.toScreenParam())

            LogoutActivity.logout(fragmentManager, screenTitle)

            true
        }
        else -> {
            false
        }
    }
}

/**
 * Each entry becomes label=value on its own line, in map order; e.g. prefix P, map {A to 1} and
 * postfix Q give P, a blank line, the header, A=1, a blank line, then Q.
 */
fun feedbackBody(bodyPrefix: String, body: Map<String, String>, bodyPostfix: String): String {
    val templateParams = body.entries
        .joinToString(separator = "\n", transform = { (label , value) -> "$label=$value" })

    return "$bodyPrefix\n\nAccount and system information:\n$templateParams\n\n$bodyPostfix"
}

/**
 * Returns a mailto URI whose to, subject and body are encoded as query parameters.
 */
fun feedbackData(to: String, subject: String, body: String): String {
    return Uri.Builder()
        .scheme("mailto")
        .appendQueryParameter("to", to)
        .appendQueryParameter("subject", subject)
        .appendQueryParameter("body", body)
        .build()
        .toString()
}

/**
 * mapOf keeps insertion order, so feedbackBody prints these fields in the order written; missing
 * selections and the network field appear with empty values.
 */
fun feedbackParams(selectedChannel: Channel?, selectedAccount: Account?, selectedOrganization: Organization?): Map<String, String> {

    val channelId: String = selectedChannel?.id?.toString() ?: ""
    val accountId: String = selectedAccount?.id ?: ""
    val organizationId: String = selectedOrganization?.id ?: ""

    val deviceBrand = Build.MANUFACTURER
    val osVersion = Build.VERSION.SDK_INT.toString()
    val networkConnection = ""

    val locale = Locale.getDefault().displayName

    return mapOf(

        "Application version" to "1.3.0 10300045",

        "Channel ID" to channelId,
        "Account ID" to accountId,
        "Organization ID" to organizationId,

        "Device brand" to deviceBrand,
        "OS Version" to osVersion,
        "Network connection" to networkConnection,
        "Locale" to locale
    )
}
