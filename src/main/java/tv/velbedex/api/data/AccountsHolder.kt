/*
 * Wraps the list of accounts from an API response.
 */
package tv.velbedex.api.data

import java.io.Serializable

data class AccountsHolder(val accounts: List<Account>) : Serializable
