package compose.state

/**
 * Throws when no LocalLifecycleOwner is provided.
 */
internal class MissingLifecycleOwnerLambda : () -> Nothing {
    /**
     * Returning Nothing means call sites need no fallback value.
     */
    override fun invoke(): Nothing {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
