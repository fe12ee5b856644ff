/*
 * Logs the empty-state dialog event, passing its tracking name wrapped as a screen parameter.
 */
package broadcaster.app.tracking

internal class DefaultListEmptyStateReporter(
    private val trackingName: String,
) : ListEmptyStateReporter() {
    override fun reportEmptyState() {
        Tracking.EmptyState.dialogDisplayed(trackingName.toScreenParam())
    }
}
