// Stand-in for Firebase Realtime Database: not served here; only the members this app calls.
// A copy of the value at a path; objects are kept as maps of their public fields, by field name.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * The name is used as one map key, whereas the real child splits a slash path such as "a/b"
     * into nested children.
     */
    public DataSnapshot child(String path) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(path) : null);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) fromPlain(value, type);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        Type type = ((ParameterizedType) indicator.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return (T) fromPlain(value, type);
    }

    /**
     * Strings, numbers and booleans as they are; maps and objects as new maps.
     */
    static Object toPlain(Object value) {
        // Numbers keep their own class, so an Integer reads back as an Integer, whereas the real
        // database returns whole numbers as Long.
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<String, Object> map = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toPlain(entry.getValue()));
            }
            return map;
        }
        try {
            // Only public fields are read and written here; the real mapper also uses public
            // getters and setters.
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    map.put(field.getName(), toPlain(field.get(value)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return map;
    }

    private static Object fromPlain(Object value, Type type) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<?, ?> plain = (Map<?, ?>) value;
        if (type instanceof ParameterizedType) {
            Map<String, Object> map = new HashMap<>();
            Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
            for (Map.Entry<?, ?> entry : plain.entrySet()) {
                map.put((String) entry.getKey(), fromPlain(entry.getValue(), valueType));
            }
            return map;
        }
        try {
            Object object = ((Class<?>) type).newInstance();
            for (Field field : object.getClass().getFields()) {
                Object fieldValue = plain.get(field.getName());
                if (!Modifier.isStatic(field.getModifiers()) && fieldValue != null) {
                    field.set(object, fromPlain(fieldValue, field.getGenericType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
