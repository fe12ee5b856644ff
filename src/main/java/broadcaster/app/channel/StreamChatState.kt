/*
 * Enumerates stream chat states, with an unsupported-version case distinct from disabled.
 */
package broadcaster.app.channel

enum class StreamChatState { ENABLED, DISABLED, UNSUPPORTED_VERSION }
