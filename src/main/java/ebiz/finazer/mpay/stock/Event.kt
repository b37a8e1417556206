package ebiz.finazer.mpay.stock

/**
 * Wraps a value posted through LiveData so that it is acted on once: a dialog shown or a snackbar
 * made by the first observer that reads it, not again when the view is re-created and observes the
 * same LiveData.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content on the first call and null on every later one.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
