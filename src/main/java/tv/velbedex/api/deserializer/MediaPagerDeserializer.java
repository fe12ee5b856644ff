/*
 * Builds a MediaPager from the optional "previous", "actual" and "next" objects, each holding an
 * "href" string that is parsed into a URL. A missing link becomes a null URL in the pager.
 */
package tv.velbedex.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;

import tv.velbedex.api.data.media.MediaPager;

public class MediaPagerDeserializer implements JsonDeserializer<MediaPager> {

	/**
	 * Rethrows MalformedURLException as JsonParseException, the exception type this deserializer
	 * declares, so Gson reports a bad href as a parse failure.
	 */
	private URL convertToURL(String href) {
		try {
			return new URL(href);
		} catch (MalformedURLException e) {
			throw new JsonParseException("Failed to parse URL", e);
		}
	}
	
	@Override
	public MediaPager deserialize(JsonElement element, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		URL actualUrl, nextUrl, previousUrl;

		JsonObject jsonObject = element.getAsJsonObject();

		// getAsJsonObject returns null for an absent member, which the null checks below turn into
		// null URLs.
		JsonObject previousJson = jsonObject.getAsJsonObject("previous");
		JsonObject actualJson = jsonObject.getAsJsonObject("actual");
		JsonObject nextJson = jsonObject.getAsJsonObject("next");

		previousUrl = previousJson != null ? convertToURL(previousJson.get("href").getAsString()) : null;
		actualUrl = actualJson != null ? convertToURL(actualJson.get("href").getAsString()) : null;
		nextUrl = nextJson != null ? convertToURL(nextJson.get("href").getAsString()) : null;

		return new MediaPager(previousUrl, actualUrl, nextUrl);
	}

}
