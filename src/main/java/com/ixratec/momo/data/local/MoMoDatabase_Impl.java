package com.ixratec.momo.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import unnamed.MoMoSchemaDelegate;

/**
 * The Room implementation of MoMoDatabase: opens the version 9 schema through MoMoSchemaDelegate,
 * tracks the fifteen tables for invalidation and creates each DAO once.
 */
public final class MoMoDatabase_Impl extends MoMoDatabase {
    private volatile TransactionDao _transactionDao;
    private volatile CheckDao _checkDao;
    private volatile CheckFieldDao _checkFieldDao;
    private volatile DebtDao _ledgerDao;
    private volatile AuditLogDao _auditLogDao;
    private volatile AppIdentityDao _appIdentityDao;
    private volatile UserAccountDao _userDao;
    private volatile PermissionOverrideDao _permissionOverrideDao;
    private volatile ProfileDao _shopProfileDao;
    private volatile MonitoringDao _monitoringDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new MoMoSchemaDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
        Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "network_evidence_bindings", "business_days", "check_snapshots", "check_balances", "debtors", "debt_movements", "check_debt_snapshots", "audit_logs", "transactions", "monitoring_profiles", "monitoring_grants", "app_identity", "user_accounts", "user_permission_overrides", "check_field_definitions");
    }

    /**
     * Called by MoMoSchemaDelegate.onOpen for each opened connection.
     */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public void clearAllTables() {
        performClear(true, "network_evidence_bindings", "business_days", "check_snapshots", "check_balances", "debtors", "debt_movements", "check_debt_snapshots", "audit_logs", "transactions", "monitoring_profiles", "monitoring_grants", "app_identity", "user_accounts", "user_permission_overrides", "check_field_definitions");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<Class<?>, List<Class<?>>>();
        converters.put(TransactionDao.class, Collections.<Class<?>>emptyList());
        converters.put(CheckDao.class, Collections.<Class<?>>emptyList());
        converters.put(CheckFieldDao.class, Collections.<Class<?>>emptyList());
        converters.put(DebtDao.class, Collections.<Class<?>>emptyList());
        converters.put(AuditLogDao.class, Collections.<Class<?>>emptyList());
        converters.put(AppIdentityDao.class, Collections.<Class<?>>emptyList());
        converters.put(UserAccountDao.class, Collections.<Class<?>>emptyList());
        converters.put(PermissionOverrideDao.class, Collections.<Class<?>>emptyList());
        converters.put(ProfileDao.class, Collections.<Class<?>>emptyList());
        converters.put(MonitoringDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    @Override
    public TransactionDao transactionDao() {
        if (_transactionDao != null) {
            return _transactionDao;
        }
        synchronized (this) {
            if (_transactionDao == null) {
                _transactionDao = new TransactionDao(this);
            }
            return _transactionDao;
        }
    }

    @Override
    public CheckDao checkDao() {
        if (_checkDao != null) {
            return _checkDao;
        }
        synchronized (this) {
            if (_checkDao == null) {
                _checkDao = new CheckDao(this);
            }
            return _checkDao;
        }
    }

    @Override
    public CheckFieldDao checkFieldDao() {
        if (_checkFieldDao != null) {
            return _checkFieldDao;
        }
        synchronized (this) {
            if (_checkFieldDao == null) {
                _checkFieldDao = new CheckFieldDao(this);
            }
            return _checkFieldDao;
        }
    }

    @Override
    public DebtDao ledgerDao() {
        if (_ledgerDao != null) {
            return _ledgerDao;
        }
        synchronized (this) {
            if (_ledgerDao == null) {
                _ledgerDao = new DebtDao(this);
            }
            return _ledgerDao;
        }
    }

    @Override
    public AuditLogDao auditLogDao() {
        if (_auditLogDao != null) {
            return _auditLogDao;
        }
        synchronized (this) {
            if (_auditLogDao == null) {
                _auditLogDao = new AuditLogDao(this);
            }
            return _auditLogDao;
        }
    }

    @Override
    public AppIdentityDao appIdentityDao() {
        if (_appIdentityDao != null) {
            return _appIdentityDao;
        }
        synchronized (this) {
            if (_appIdentityDao == null) {
                _appIdentityDao = new AppIdentityDao(this);
            }
            return _appIdentityDao;
        }
    }

    @Override
    public UserAccountDao userDao() {
        if (_userDao != null) {
            return _userDao;
        }
        synchronized (this) {
            if (_userDao == null) {
                _userDao = new UserAccountDao(this);
            }
            return _userDao;
        }
    }

    @Override
    public PermissionOverrideDao permissionOverrideDao() {
        if (_permissionOverrideDao != null) {
            return _permissionOverrideDao;
        }
        synchronized (this) {
            if (_permissionOverrideDao == null) {
                _permissionOverrideDao = new PermissionOverrideDao(this);
            }
            return _permissionOverrideDao;
        }
    }

    @Override
    public ProfileDao shopProfileDao() {
        if (_shopProfileDao != null) {
            return _shopProfileDao;
        }
        synchronized (this) {
            if (_shopProfileDao == null) {
                _shopProfileDao = new ProfileDao(this);
            }
            return _shopProfileDao;
        }
    }

    @Override
    public MonitoringDao monitoringDao() {
        if (_monitoringDao != null) {
            return _monitoringDao;
        }
        synchronized (this) {
            if (_monitoringDao == null) {
                _monitoringDao = new MonitoringDao(this);
            }
            return _monitoringDao;
        }
    }
}
