/*
 * Gson adapter that reads and writes an enum by the string each constant exposes through HasValue,
 * not by its constant name. Deserializing builds a value-to-constant map from the enum class on
 * first use and reuses it afterwards. Serializing writes the constant's value as a JSON string.
 */
package tv.velbedex.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

public class EnumByValueAdapter<T> : JsonDeserializer<T>, JsonSerializer<T> where T : Enum<T>, T : HasValue {

    /**
     * Null until the first deserialize fills it; later calls reuse it and do not look at their
     * type argument again.
     */
    private var values: Map<String, T>? = null

    override fun deserialize(json: com.google.gson.JsonElement, type: Type, context: JsonDeserializationContext): T? {
        // A string that matches no constant's value returns null instead of throwing, e.g.
        // "archived" for AutoRecordType.
        return (values
            ?: (type as Class<T>).enumConstants.associateBy(HasValue::value).also { values = it })
            .get(json.asString)
    }

    override fun serialize(src: T, type: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.value)
    }
}
