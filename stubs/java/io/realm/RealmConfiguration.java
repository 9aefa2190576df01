// Stand-in for Realm's RealmConfiguration: names an in-memory store; its schema is the project's
// DefaultRealmModuleMediator.
package io.realm;

import io.realm.internal.RealmProxyMediator;

public class RealmConfiguration {
    /** One mediator serves every configuration: the project has a single module. */
    private static final RealmProxyMediator SCHEMA = new DefaultRealmModuleMediator();

    final String name;
    final RealmProxyMediator schema = SCHEMA;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        /** Nothing is ever migrated in memory, so this has nothing to do. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
