package com.ixratec.momo.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppIdentityDao;
import unnamed.AuditLogDao;
import unnamed.CheckDao;
import unnamed.CheckFieldDao;
import unnamed.DebtDao;
import unnamed.MonitoringDao;
import unnamed.PermissionOverrideDao;
import unnamed.ProfileDao;
import unnamed.TransactionDao;
import unnamed.UserAccountDao;

/**
 * The app's Room database, schema version 9 (tables in MoMoSchemaDelegate). Room finds the
 * generated MoMoDatabase_Impl beside it by name.
 */
public abstract class MoMoDatabase extends RoomDatabase {
    public static final int VERSION = 9;
    public static final String NAME = "momo.db";

    /**
     * Opens the database file NAME in the app's database directory.
     */
    public static MoMoDatabase create(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), MoMoDatabase.class, NAME).build();
    }

    public abstract TransactionDao transactionDao();

    public abstract CheckDao checkDao();

    public abstract CheckFieldDao checkFieldDao();

    public abstract DebtDao ledgerDao();

    public abstract AuditLogDao auditLogDao();

    public abstract AppIdentityDao appIdentityDao();

    public abstract UserAccountDao userDao();

    public abstract PermissionOverrideDao permissionOverrideDao();

    public abstract ProfileDao shopProfileDao();

    public abstract MonitoringDao monitoringDao();

    // The callers reach the same DAOs under these names too.

    public final CheckDao balanceCheckDao() {
        return checkDao();
    }

    public final CheckDao balanceDao() {
        return checkDao();
    }

    public final CheckDao dayDao() {
        return checkDao();
    }

    public final CheckDao reconciliationDao() {
        return checkDao();
    }

    public final AuditLogDao eventDao() {
        return auditLogDao();
    }

    public final UserAccountDao staffUserDao() {
        return userDao();
    }

    public final PermissionOverrideDao staffPermissionDao() {
        return permissionOverrideDao();
    }
}
