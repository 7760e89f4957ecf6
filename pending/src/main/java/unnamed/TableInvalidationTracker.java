/*
 * Sets up table invalidation tracking for one database. The constructor builds a SelectionHolder
 * over the given shadow-table map, view map and table names, and gives it a dispatcher bound to
 * this object's notifyInvalidatedObservers. It then installs an InvalidationCallback on that
 * holder.
 */
package unnamed;

import com.ixratec.momo.data.local.MoMoDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class TableInvalidationTracker {
    public final MoMoDatabase_Impl database;
    public final SelectionHolder tracker;
    public final LinkedHashMap observers = new LinkedHashMap();
    public final ReentrantLock lock = new ReentrantLock();
    public final TableRunnable refreshRunnable;
    public final TableRunnable notifyRunnable;
    public final Object syncObject;

    public TableInvalidationTracker(MoMoDatabase_Impl database, LinkedHashMap shadowTablesMap, LinkedHashMap viewTables, String... tableNames) {
        this.database = database;
        // The dispatcher targets notifyInvalidatedObservers(Set) on this instance.
        this.tracker = new SelectionHolder(database, shadowTablesMap, viewTables, tableNames, database.k, new ActionDispatcher(1, this, TableInvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 1));
        this.refreshRunnable = new TableRunnable(this, 7);
        this.notifyRunnable = new TableRunnable(this, 8);
        Collections.newSetFromMap(new IdentityHashMap());
        this.syncObject = new Object();
        // The callback is attached only once the holder exists, as the last step of the
        // constructor.
        this.tracker.callback = new InvalidationCallback(10, this);
    }
}
