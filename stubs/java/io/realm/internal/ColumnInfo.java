// Stand-in for Realm's ColumnInfo: here it only holds the persisted field names of one model.
package io.realm.internal;

import java.util.List;

public class ColumnInfo {
    private final List<String> fieldNames;

    public ColumnInfo(List<String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }
}
