package com.bramezo.silvesterfs.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.bramezo.silvesterfs.silvesteraesfs.HoyInitFs

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import net.sqlcipher.database.SupportFactory

/**
 * The builder registers no migrations, so raising this version needs one to be supplied.
 */
@Database(entities = [HoyWInstaApsFullModel::class], version = 10, exportSchema = false)
abstract class HoyWInstaApsDatabase : RoomDatabase() {
    abstract fun winstaApsDao(): HoyWInstaApsDao
    companion object {
        /**
         * Volatile, so an instance written inside the lock is visible to threads reading outside
         * it.
         */
        @Volatile
        private var winstaDB: HoyWInstaApsDatabase? = null
        @Volatile
        private var winstaDBSecure: HoyWInstaApsDatabase? = null
        @Volatile
        private var winstaDBSecureWithMemorySecurity : HoyWInstaApsDatabase? = null

        @JvmStatic
        fun getInstance(context: Context, secure: Boolean = false, memorySecure: Boolean = false): HoyWInstaApsDatabase {
            return if (secure) {
                if (memorySecure) {
                    winstaDBSecure ?: synchronized(this) { winstaDBSecure ?: buildDatabase(context, secure, memorySecure).also {
                        winstaDBSecure = it
                    } }
                } else {
                    winstaDBSecureWithMemorySecurity ?: synchronized(this) { winstaDBSecureWithMemorySecurity ?: buildDatabase(context, secure, memorySecure).also { winstaDBSecureWithMemorySecurity = it } }
                }
            } else {
                winstaDB ?: synchronized(this) { winstaDB ?: buildDatabase(context, secure).also { winstaDB = it } }
            }
        }

        private fun buildDatabase(context: Context, secure: Boolean, memorySecure: Boolean = false): HoyWInstaApsDatabase {
            // Example: secure true with memorySecure false gives winstaaps.db; secure false gives
            // not-winstaaps.db whatever memorySecure is.
            val secureDBName = if (secure && memorySecure) "winstaaps-with-mem" else if (secure && !memorySecure) "winstaaps" else "not-winstaaps"
            val builder = Room.databaseBuilder(context.applicationContext,
                HoyWInstaApsDatabase::class.java, "$secureDBName.db")
            // Null when HoyImpDatabase yields no value or decryption throws; only the secure
            // branch uses it.
            val instaUpdateURL = HoyImpDatabase.dbNiChaviR()?.let {
                getOriginalURL(it, context)
            }
            if (secure) {
                val sqlHook = object : SQLiteDatabaseHook {
                    // Runs after the key is applied on each open, turning cipher memory security
                    // on or off to match the flag.
                    override fun postKey(database: SQLiteDatabase?) {
                        if (memorySecure) {
                            database?.rawExecSQL("PRAGMA cipher_memory_security = ON")
                        } else {
                            database?.rawExecSQL("PRAGMA cipher_memory_security = OFF")
                        }
                    }

                    override fun preKey(database: SQLiteDatabase?) {

                    }
                }
                val passphrase = SQLiteDatabase.getBytes(instaUpdateURL?.toCharArray())
                val factory = SupportFactory(passphrase, sqlHook)
                builder.openHelperFactory(factory)
            }
            return builder.build()
        }

        private fun getOriginalURL(url: String, context: Context): String? {
            return try {
                val initFs = HoyInitFs(context)
                val keyFs = initFs.k()
                HoyInitFs.decrypt(keyFs, url)
            } catch (eFs: java.lang.Exception) {
                null
            }
        }
    }
}
