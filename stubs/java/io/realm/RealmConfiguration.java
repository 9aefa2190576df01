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
        /**
         * Fixed here; Realm's Builder starts from this default name, but its name() can change it.
         */
        private final String name = "default.realm";

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
