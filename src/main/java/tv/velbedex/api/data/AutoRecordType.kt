/*
 * Auto-record modes, which Gson serializes as their lowercase value strings through
 * EnumByValueAdapter.
 */
package tv.velbedex.api.data

import com.google.gson.annotations.JsonAdapter

import tv.velbedex.api.EnumByValueAdapter
import tv.velbedex.api.HasValue

@JsonAdapter(EnumByValueAdapter::class)
public enum class AutoRecordType(override val value: String) : HasValue {
    PRIVATE("private"),
    PUBLIC("public"),
    SCHEDULED("scheduled"),
    DISABLED("disabled");

    /**
     * Returns the value string, so SCHEDULED prints "scheduled" and not its constant name.
     */
    public override fun toString(): String = value
}
