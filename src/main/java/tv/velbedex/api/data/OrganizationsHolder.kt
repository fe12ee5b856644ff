/*
 * Wraps the list of organizations from an API response.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class OrganizationsHolder(val organizations: List<Organization>) : Serializable
