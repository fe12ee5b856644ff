/*
 * Base for empty-list reporters; invoking an instance like a function calls reportEmptyState.
 */
package broadcaster.app.tracking

abstract class ListEmptyStateReporter {
    abstract fun reportEmptyState()

    operator fun invoke() {
        reportEmptyState()
    }
}
