package unnamed

import androidx.room.Room
import androidx.room.util.performSuspending
import com.ixratec.momo.data.local.MoMoDatabase_Impl
import org.robolectric.RuntimeEnvironment
import com.ixratec.momo.data.local.MoMoDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Room database opens with its version 9 schema; create-owner writes and reads back a user;
 * start-up paths that make the local identity at once share its one row.
 */
@RunWith(RobolectricTestRunner::class)
class MoMoDatabaseTest {
    private lateinit var database: MoMoDatabase

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MoMoDatabase::class.java).build()
    }

    @After
    fun close() {
        database.close()
    }

    @Test
    fun ownerAccountIsStoredAndFoundByUsername() = runBlocking {
        val dao = database.userDao()
        assertEquals(0, dao.countOwners())
        dao.insert(
            UserAccount(
                id = "user-1",
                username = "Ama",
                usernameKey = "ama",
                displayName = "Ama Mensah",
                passwordHash = "hash",
                passwordSalt = "salt",
                passwordAlgorithm = "PBKDF2WithHmacSHA256",
                role = "OWNER",
                createdAtMillis = 1_000L,
                updatedAtMillis = 1_000L,
                lastLoginAtMillis = 1_000L,
            )
        )
        val found = dao.findByUsername("ama")
        assertNotNull(found)
        assertEquals("user-1", found!!.id)
        assertEquals("Ama Mensah", found.displayName)
        assertEquals(true, found.enabled)
        assertEquals(1, dao.countOwners())
        assertNull(dao.findByUsername("kofi"))
    }

    @Test
    fun createdTablesPassTheSchemaValidation() = runBlocking {
        val result = performSuspending(database, true, false) { connection ->
            MoMoSchemaDelegate(database as MoMoDatabase_Impl).onValidateSchema(connection)
        }
        assertTrue(result.expectedFoundMsg, result.isValid)
    }

    @Test
    fun startUpPathsMakingTheIdentityAtOnceShareOneRow() = runBlocking {
        val identities = DeviceIdentityRepository(database)
        val made = (1..8).map { async(Dispatchers.IO) { identities.ensureLocalDevice() } }.awaitAll()
        assertEquals(1, made.map { it.deviceId }.distinct().size)
    }
}
