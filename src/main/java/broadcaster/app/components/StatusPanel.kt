/*
 * Compound LinearLayout that inflates its own child layout and fills an image, title, description
 * and button label from XML attributes. Clicks on the button are forwarded to a replaceable
 * callback, which does nothing until setOnClickListener supplies one.
 */
package broadcaster.app.components

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ibm.watsonmedia.videostreaming.R

import kotlin.jvm.JvmOverloads

/**
 * Notification panel which displays a title, message and can respond to a call-to-action button
 */
class StatusPanel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var positiveButtonCallback: () -> Unit = {}

    init {
        LinearLayout.inflate(context, R.layout.status_panel, this)

        val notificationImage: ImageView = findViewById(R.id.notification_image)
        val notificationTitle: TextView = findViewById(R.id.notification_title)
        val notificationDescription: TextView = findViewById(R.id.notification_description)
        val notificationPositiveButton: Button = findViewById(R.id.notification_positive_button)

        // Attributes are read by index into the StatusPanel styleable array: 0 button text, 1
        // description, 2 image, 3 image content description, 4 title; an attribute that is not set
        // yields null.
        val a = context.obtainStyledAttributes(attrs, com.ibm.cloudvideo.android.broadcaster.app.R.styleable.StatusPanel)

        notificationImage.apply {
            setImageDrawable(a.getDrawable(2))
            contentDescription = a.getString(3)
        }

        notificationTitle.text = a.getString(4)
        notificationDescription.text = a.getString(1)
        notificationPositiveButton.text = a.getString(0)

        a.recycle()

        notificationPositiveButton.setOnClickListener {
            positiveButtonCallback()
        }
    }

    /**
     * This overload takes a Kotlin lambda and only replaces the button callback; clicks on the
     * panel itself are not affected.
     */
    fun setOnClickListener(buttonCallback: () -> Unit) {
        positiveButtonCallback = buttonCallback
    }
}
