/*
 * Abstract base whose three constructors fill the same two fields with different data: a database
 * with a flag and a lazy value, paired float and int arrays, or a read-only map from primitive
 * class to factory. getPrimitive works only on the map form, and the database getter works only on
 * the database form. So each instance must be used only with the members that match how it was
 * built. Subclasses supply the lifecycle, key parsing and table name members.
 */
package core

import androidx.sqlite.db.SupportSQLiteStatement
import app.util2.AppHelpers
import com.elvito.data.local.db.AppDatabase
import com.google.crypto.tink.internal.PrimitiveFactory
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.MessageLite
import keys.KeyMaterialSource
import keys.KeySpec
import lambdas.IndexedLambda
import strings.StringResources
import java.io.Serializable
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

abstract class KeyManagerBase {
    val firstPrimitiveClass: Serializable
    val factories: Any
    var target: Any? = null

    /**
     * Stores the database in target, which the database getter later casts back.
     */
    constructor(database: AppDatabase) {
        target = database
        firstPrimitiveClass = AtomicBoolean(false)
        factories = AppHelpers.createUnsafeLazy(IndexedLambda(this, 1))
    }

    /**
     * Arrays are sized from size: for example, size 3 gives six floats and three ints. target
     * stays null here.
     */
    constructor(size: Int) {
        firstPrimitiveClass = FloatArray(size * 2)
        factories = IntArray(size)
    }

    /**
     * Example: factories for classes A and B give a map holding A and B, with firstPrimitiveClass
     * set to A. A second factory for A throws. No factories at all give an empty map and Void.
     */
    constructor(keyType: Class<*>, vararg primitiveFactories: PrimitiveFactory<*, *>) {
        target = keyType
        val map = HashMap<Class<*>, PrimitiveFactory<*, *>>()
        for (factory in primitiveFactories) {
            val containsKey = map.containsKey(factory.primitiveClass)
            val primitiveClass = factory.primitiveClass
            if (containsKey) {
                throw IllegalArgumentException(
                    StringResources.appendClassName(
                        primitiveClass,
                        StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")
                    )
                )
            }
            map[primitiveClass] = factory
        }
        firstPrimitiveClass = if (primitiveFactories.isNotEmpty()) {
            primitiveFactories[0].primitiveClass
        } else {
            Void::class.java
        }
        factories = Collections.unmodifiableMap(map)
    }

    open val version: Int
        get() = 1

    @Suppress("UNCHECKED_CAST")
    @Throws(GeneralSecurityException::class)
    open fun getPrimitive(key: MessageLite?, primitiveClass: Class<*>): Any? {
        // Throws ClassCastException unless this instance was built by the factory-list
        // constructor. An unlisted class yields null, and the requireNotNull below then throws
        // IllegalArgumentException.
        val factory = (factories as Map<Class<*>, PrimitiveFactory<*, *>>)[primitiveClass]
        requireNotNull(factory) { "Requested primitive class " + primitiveClass.canonicalName + " not supported." }
        return (factory as PrimitiveFactory<Any, MessageLite>).getPrimitive(key)
    }

    open val database: SupportSQLiteStatement
        get() {
            // Compiles the string from getTableName into a new statement on each access. target
            // must hold an AppDatabase.
            val key = getTableName()
            val db = target as AppDatabase
            db.assertNotMainThread()
            // Rejects access outside a transaction while suspendingTransactionId still holds a
            // value.
            if (!db.openHelper.writableDatabase.inTransaction() && db.suspendingTransactionId.get() != null) {
                throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
            }
            return db.openHelper.writableDatabase.compileStatement(key)
        }

    abstract fun stop()

    abstract fun init()

    abstract fun start()

    abstract fun reset()

    abstract fun close()

    abstract fun getKeyFormat(): KeyData.KeyMaterialType?

    abstract fun getKeyData(): KeyMaterialSource?

    abstract fun getDatabaseName(): String?

    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseKey(key: ByteString?): MessageLite?

    abstract fun validateKey(keyFormat: KeySpec?)

    @Throws(GeneralSecurityException::class)
    abstract fun checkKey(key: MessageLite?)

    abstract fun getTableName(): String
}
