// Stand-in for the backend client SDK's data object (stubs/: the SDK is not served). See README.
// The in-memory STORE plays the server: each save puts a copy of the row there, giving it an
// objectId the first time and an update time each time. Callbacks run at once, on the caller's thread.
package com.nifty.cloud.mb;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NCMBObject {
    /** The server's rows, by class name. */
    public static final Map<String, List<NCMBObject>> STORE = new HashMap<>();
    /** When set, every store call fails with it, as a lost connection would. */
    public static NCMBException failure;
    private static int nextId;

    final String className;
    final Map<String, Object> values = new HashMap<>();
    private String objectId;
    private Date updatedAt;

    public NCMBObject(String className) {
        this.className = className;
    }

    NCMBObject copy() {
        NCMBObject c = new NCMBObject(className);
        c.values.putAll(values);
        c.objectId = objectId;
        c.updatedAt = updatedAt;
        return c;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return "objectId".equals(key) ? objectId : values.get(key);
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v == null ? null : v.toString();
    }

    public int getInt(String key) {
        return (int) getLong(key);
    }

    public long getLong(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public String getObjectId() {
        return objectId;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void saveInBackground(SaveCallback callback) {
        if (failure == null) {
            List<NCMBObject> rows = STORE.computeIfAbsent(className, k -> new ArrayList<>());
            if (objectId == null) {
                objectId = String.format("obj%08d", ++nextId);
            } else {
                rows.removeIf(o -> objectId.equals(o.objectId));
            }
            updatedAt = new Date();
            rows.add(copy());
        }
        callback.done(failure);
    }
}
