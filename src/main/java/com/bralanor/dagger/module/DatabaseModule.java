/*
 * Builds a Cache backed by a DatabaseHelper over the stored application.
 */
package com.bralanor.dagger.module;

import com.bralanor.application.YkApplication;
import com.bralanor.db.Cache;
import com.bralanor.db.DatabaseHelper;

public final class DatabaseModule {
    private final YkApplication application;
    public DatabaseModule(YkApplication application) {
        this.application = application;
    }

    /**
     * Each call builds a new helper and a new cache; nothing is reused here.
     */
    Cache providesCache() {
        return new Cache(new DatabaseHelper(this.application));
    }
}
