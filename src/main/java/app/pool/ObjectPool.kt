package app.pool

/**
 * Holds reusable objects as a fixed-capacity stack: release pushes onto the top and acquire pops
 * the most recent, so reuse is last-in first-out. Slots below size are filled and slots at or
 * above size are null. Only releaseChecked rejects an instance that is already pooled.
 */
open class ObjectPool {
    private val pool: Array<Any?>

    private var size = 0

    constructor(maxSize: Int) {
        // For maxSize 2, after releasing a and b a third release returns false, and acquire
        // returns b.
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        this.pool = arrayOfNulls(maxSize)
    }

    /**
     * Creates a pool holding at most 256 objects.
     */
    constructor() {
        this.pool = arrayOfNulls(256)
    }

    open fun acquire(): Any? {
        return if (size > 0) {
            val result = pool[--size] as Any
            // Clearing the slot drops the pool's reference and keeps slots above size null.
            pool[size] = null
            result
        } else {
            null
        }
    }

    open fun release(obj: Any): Boolean {
        if (size < pool.size) {
            pool[size] = obj
            size++
            return true
        } else {
            // Pool is full, object is not added to the pool.
            return false
        }
    }

    open fun releaseChecked(instance: Any): Boolean {
        // The scan compares by identity, so an equal but distinct object is accepted. It costs one
        // comparison per pooled object.
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        } else {
            // Pool is full
            return false
        }
    }
}
