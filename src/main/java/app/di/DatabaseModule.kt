/*
 * Builds the app's single Room database by hand and gives its DAOs to Hilt. provideDatabase
 * collects empty builder lists and picks a journal mode from the device's RAM class. It then makes
 * a configuration, loads the generated implementation class by reflection, and checks that the
 * declared auto migration specs and type converters match the provided ones before returning. The
 * DAO providers all take that singleton, so every DAO comes from the same database instance.
 */
package app.di

import android.app.ActivityManager
import android.content.Context
import com.elvito.data.local.db.AppDatabase
import app.local.dao.ChatMessageDao
import app.local.dao.ClubDao
import app.local.dao.CoachDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import I5.Keep
import java.util.ArrayList
import java.util.BitSet
import java.util.LinkedHashSet
import javax.inject.Singleton

/**
 * Database Module
 * Provides Room database and DAOs.
 */
@Keep
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // A blank name is rejected before any other work, and the message points callers to the
        // in-memory builder instead.
        if ("app_data.db".isBlank()) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        val callbacks = ArrayList<Any>()
        val typeConverters = ArrayList<Any>()
        val autoMigrationSpecs = ArrayList<Any>()
        val migrationContainer = S1.l(0)
        val migrationsNotRequiredFrom = LinkedHashSet<Any>()
        val openHelperFactory = x3.g_2(22)
        // If the service lookup returns null or another type, the safe cast yields null and the
        // journal mode falls back to 2.
        val activityManager = context.getSystemService("activity") as? ActivityManager
        // Write-ahead logging (3) unless the device is low on RAM
        val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2
        val configuration = C5.n_2(
            context,
            openHelperFactory,
            migrationContainer,
            callbacks,
            journalMode,
            migrationsNotRequiredFrom,
            typeConverters,
            autoMigrationSpecs
        )

        // Locate the generated <Name>_Impl class next to AppDatabase
        val fullPackage = AppDatabase::class.java.`package`!!.name
        // Strips the package and its dot so nested names stay intact. For example, p.Outer.Inner
        // becomes Outer.Inner, then Outer_Inner_Impl, and is loaded as p.Outer_Inner_Impl.
        var postPackageName = AppDatabase::class.java.canonicalName!!
        if (fullPackage.length != 0) {
            postPackageName = postPackageName.substring(fullPackage.length + 1)
        }
        val implName = postPackageName.replace('.', '_') + "_Impl"
        // The class is initialised, loaded with AppDatabase's class loader and created through its
        // no-argument constructor. Only the three caught exceptions are rethrown with a message,
        // and any other exception propagates unchanged.
        val instance = try {
            Class.forName(
                if (fullPackage.length == 0) implName else "$fullPackage.$implName",
                true,
                AppDatabase::class.java.classLoader
            ).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for ${AppDatabase::class.java.canonicalName}. $implName does not exist")
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor ${AppDatabase::class.java.canonicalName}")
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of ${AppDatabase::class.java.canonicalName}")
        }
        val database = instance as AppDatabase
        database.d = database.e(configuration)

        // Every required auto migration spec must be provided, and every provided one must be required
        val usedSpecs = BitSet()
        val providedSpecs = configuration.f
        for (specClass in database.i()) {
            var foundIndex = -1
            // Scans from the end so that the last-added matching spec wins. With provided [A1,
            // A2], both assignable to S, index 1 is chosen and index 0 stays unmarked.
            for (index in providedSpecs.size - 1 downTo 0) {
                if (specClass.isAssignableFrom(providedSpecs[index].javaClass)) {
                    usedSpecs.set(index)
                    foundIndex = index
                    break
                }
            }
            // When no provided spec is assignable, the build stops with IllegalArgumentException
            // naming the class. With an empty provided list, any declared spec fails here.
            require(foundIndex >= 0) {
                "A required auto migration spec (${specClass.canonicalName}) is missing in the database configuration."
            }
            database.g.put(specClass, providedSpecs[foundIndex])
        }
        // A provided spec that matched no declared class leaves its bit clear and fails here. In
        // the A1, A2 example, index 0 trips this check.
        for (index in providedSpecs.size - 1 downTo 0) {
            require(usedSpecs.get(index)) {
                "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
            }
        }
        // Fails on the first auto migration returned
        val autoMigrations = database.g(database.g).iterator()
        if (autoMigrations.hasNext()) {
            throw com.stripe.android.a.e(autoMigrations)
        }
        AppDatabase.l(S1.m_2::class.java, database.h())
        AppDatabase.l(S1.a::class.java, database.h())
        // Write-ahead logging is turned on only when the configuration carries 3, the code chosen
        // above for devices that are not low on RAM.
        database.h().setWriteAheadLoggingEnabled(configuration.a_3 == 3)
        database.f = configuration.d
        database.b = o.a.d
        database.c = S1.p_2()

        // Every required type converter must be provided, and every provided one must be required
        val usedConverters = BitSet()
        val providedConverters = configuration.e
        // Converters are checked per DAO class with the same last-added-wins scan. A converter
        // class required by two DAOs resolves to the same index, so the second put stores the same
        // instance again.
        for ((daoClass, converterClasses) in database.j()) {
            for (converterClass in converterClasses) {
                var foundIndex = -1
                for (index in providedConverters.size - 1 downTo 0) {
                    if (converterClass.isAssignableFrom(providedConverters[index].javaClass)) {
                        usedConverters.set(index)
                        foundIndex = index
                        break
                    }
                }
                require(foundIndex >= 0) {
                    "A required type converter ($converterClass) for ${daoClass.canonicalName} is missing in the database configuration."
                }
                database.k.put(converterClass, providedConverters[foundIndex])
            }
        }
        // Every provided converter must be required by at least one DAO, otherwise the build
        // fails.
        for (index in providedConverters.size - 1 downTo 0) {
            require(usedConverters.get(index)) {
                "Unexpected type converter ${providedConverters[index]}. Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
            }
        }
        return database
    }

    /**
     * These DAO providers are not scoped, so each injection calls the accessor again on the
     * singleton database.
     */
    @Provides
    fun provideCoachDao(db: AppDatabase): CoachDao = db.coachDao()

    @Provides
    fun provideChatMessageDao(db: AppDatabase): ChatMessageDao = db.chatMessageDao()

    @Provides
    fun provideClubDao(db: AppDatabase): ClubDao = db.clubDao()
}
