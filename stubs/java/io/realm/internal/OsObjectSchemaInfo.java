// Stand-in for Realm's OsObjectSchemaInfo: the expected schema of one model, here just its name.
package io.realm.internal;

public class OsObjectSchemaInfo {
    private final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
