/*
 * Names the three sections the organizer emits headers for.
 */
package broadcaster.app.chat.userlist

enum class SectionType {
    Banned,
    Moderator,
    Connected
}
