package tv.velbedex.centrallog.components.uuid

import android.content.Context
import java.util.UUID

/**
 * This uuid module generates a uuid that is
 * persisted in the app's SharedPreferences and is
 * set to the central log key given in the constructor.
 *
 * Once the persisted uuid expires, this module will
 * generate a new uuid that will also persist. The
 * old uuid will be forgotten immediately.
 *
 * How long does a uuid expire can be configured
 * with changing the @param uuidExpirationSeconds.
 */

internal open class PersistingUUIDModule(
    context: Context,
    private val centralLogKey: String,
    private val uuidExpirationSeconds: Int
) {
    private val applicationContext: Context = context.applicationContext
    /**
     * The file name includes centralLogKey, so modules with different keys keep separate stored
     * uuids.
     */
    private val preferenceName: String = "UUIDModule.$centralLogKey"

    private var currentUuid: String = ""
    private var expiresAtUnixTs: Long

    init {
        val prefs = context.getSharedPreferences(
            preferenceName,
            Context.MODE_PRIVATE
        )

        // A missing uuid reads as empty and a missing expiry as 0; either way a new uuid is
        // generated below.
        currentUuid = prefs.getString(PREFERENCES_UUID_VALUE, "")!!
        expiresAtUnixTs = prefs.getLong(PREFERENCES_EXPIRATION_UNIXTS, 0)

        if (currentUuid.isEmpty() || hasExpired()) {
            generateNewUUID()
        }
    }

    private fun generateNewUUID(): String {
        currentUuid = UUID.randomUUID().toString()
        // Expiry is in whole seconds, e.g. now 1000 with 1800 configured gives 2800.
        expiresAtUnixTs = nowUnixTs() + uuidExpirationSeconds

        saveData()

        return currentUuid
    }

    private fun hasExpired(): Boolean {
        // Strictly less than: at the expiry second itself the uuid is still valid.
        return expiresAtUnixTs < nowUnixTs()
    }

    private fun nowUnixTs(): Long {
        return System.currentTimeMillis() / 1000
    }

    private fun saveData() {
        // apply() writes asynchronously; until it finishes, the in-memory fields hold the current
        // values.
        applicationContext.getSharedPreferences(
            preferenceName,
            Context.MODE_PRIVATE
        ).edit()
            .putString(PREFERENCES_UUID_VALUE, currentUuid)
            .putLong(PREFERENCES_EXPIRATION_UNIXTS, expiresAtUnixTs)
            .apply()
    }

    /**
     * Expiry counts from creation, not last use, so reading does not extend a uuid's lifetime.
     */
    val uuid: String
        get() {
            if (hasExpired()) {
                generateNewUUID()
            }
            return currentUuid
        }

    companion object {
        private const val PREFERENCES_UUID_VALUE = "uuid"
        private const val PREFERENCES_EXPIRATION_UNIXTS = "expiresAtUnixTs"
    }
}
