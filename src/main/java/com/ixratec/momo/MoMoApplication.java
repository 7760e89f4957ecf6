/*
 * The app's Application. It builds, on first use, the objects the activity and the background
 * work share: the Room database, the session store and the repositories over them. Each one is
 * held by a kotlin.Lazy, so it is built once, thread-safely, and only when first asked for.
 */
package com.ixratec.momo;

import android.app.Application;

import com.ixratec.momo.data.local.MoMoDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AccountSessionPrefs;

public final class MoMoApplication extends Application {
    private final Lazy database = LazyKt.lazy(() -> j(this));
    private final Lazy accountSessionStore = LazyKt.lazy(() -> c(this));

    /** The Room database, opened on first use. */
    public static MoMoDatabase j(MoMoApplication app) {
        return MoMoDatabase.create(app);
    }

    /** The signed-in account's session preferences. */
    public static AccountSessionPrefs c(MoMoApplication app) {
        return new AccountSessionPrefs(app);
    }

    public final MoMoDatabase getDatabase() {
        return (MoMoDatabase) database.getValue();
    }

    public final AccountSessionPrefs getAccountSessionStore() {
        return (AccountSessionPrefs) accountSessionStore.getValue();
    }
}
