/*
 * Reads a DescriptionLink.Type by name, ignoring case; unknown names give null.
 */
package tv.velbedex.api.deserializer;

import tv.velbedex.api.data.DescriptionLink;

public class DescriptionLinkTypeDeserializer extends EnumByNameDeserializer<DescriptionLink.Type> {
	public DescriptionLinkTypeDeserializer() {
		super(DescriptionLink.Type.class);
	}
}
