// Stand-in for the Firebase Realtime Database's value mapping (part of the in-process replacement of
// com.google.firebase.database): turns app objects into tree values and tree values back into the
// classes the app asks for.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** Tree values: String, Long, Double, Boolean, or an unmodifiable TreeMap of children; null is "no node". */
final class Values {
    private Values() {}

    /** An app value (leaf, Map, List, bean or parsed JSON) as a tree value; empty maps become null. */
    static Object toTree(Object o) {
        if (o == null || o == JSONObject.NULL) return null;
        if (o instanceof String || o instanceof Boolean) return o;
        if (o instanceof Character) return o.toString();
        if (o instanceof Number) {
            Number n = (Number) o;
            if (o instanceof Double || o instanceof Float || o instanceof java.math.BigDecimal) {
                double d = n.doubleValue();
                return d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15 ? (Object) (long) d : (Object) d;
            }
            return n.longValue();
        }
        TreeMap<String, Object> children = new TreeMap<>();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) put(children, String.valueOf(e.getKey()), e.getValue());
        } else if (o instanceof List) {
            List<?> list = (List<?>) o;
            for (int i = 0; i < list.size(); i++) put(children, String.valueOf(i), list.get(i));
        } else if (o instanceof JSONObject) {
            JSONObject json = (JSONObject) o;
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String k = it.next();
                put(children, k, json.opt(k));
            }
        } else if (o instanceof JSONArray) {
            JSONArray json = (JSONArray) o;
            for (int i = 0; i < json.length(); i++) put(children, String.valueOf(i), json.opt(i));
        } else {
            // Only getters are read: a public field without a getter is left out here, while
            // Firebase also writes public fields and honours @Exclude and @PropertyName.
            for (Method m : o.getClass().getMethods()) {
                String name = getterProperty(m);
                if (name == null) continue;
                try {
                    put(children, name, m.invoke(o));
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Cannot read " + m.getName() + " of " + o.getClass().getName(), e);
                }
            }
        }
        return children.isEmpty() ? null : Collections.unmodifiableMap(children);
    }

    private static void put(Map<String, Object> children, String key, Object value) {
        Object v = toTree(value);
        if (v != null) children.put(key, v);
    }

    /** getX / isX with no parameters (not getClass) → property name with its leading capitals lower-cased. */
    private static String getterProperty(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) return null;
        String n = m.getName();
        if (n.startsWith("get") && n.length() > 3) return decapitalize(n.substring(3));
        if (n.startsWith("is") && n.length() > 2 && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) return decapitalize(n.substring(2));
        return null;
    }

    private static String decapitalize(String s) {
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
        return new String(c);
    }

    /** A tree value (may be null) read as the given class. */
    @SuppressWarnings("unchecked")
    static <T> T read(Object v, Class<T> type) {
        if (v == null) return null;
        if (type == Object.class) return (T) raw(v);
        if (type == String.class) return (T) as(v, String.class, type);
        if (type == Boolean.class || type == boolean.class) return (T) as(v, Boolean.class, type);
        if (type == Long.class || type == long.class) return (T) (Long) as(v, Number.class, type).longValue();
        // A long outside the int range wraps through intValue here, where Firebase throws a
        // DatabaseException.
        if (type == Integer.class || type == int.class) return (T) (Integer) as(v, Number.class, type).intValue();
        if (type == Double.class || type == double.class) return (T) (Double) as(v, Number.class, type).doubleValue();
        if (type == Float.class || type == float.class) return (T) (Float) as(v, Number.class, type).floatValue();
        if (type == Map.class || type == List.class) return (T) raw(v);
        return bean((Map<String, Object>) as(v, Map.class, type), type);
    }

    private static <V> V as(Object v, Class<V> expected, Class<?> asked) {
        if (!expected.isInstance(v)) {
            throw new DatabaseException("Failed to convert a value of type " + v.getClass().getName() + " to " + asked.getName(), null);
        }
        return expected.cast(v);
    }

    /** A fresh copy the caller may change: Maps in key order, or a List when the keys are 0..n-1. */
    @SuppressWarnings("unchecked")
    static Object raw(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> children = (Map<String, Object>) v;
        Map<String, Object> map = new LinkedHashMap<>();
        Object[] list = new Object[children.size()];
        boolean isList = true;
        for (Map.Entry<String, Object> e : children.entrySet()) {
            String k = e.getKey();
            map.put(k, raw(e.getValue()));
            // Only keys exactly 0..n-1 make a List: keys "0" and "2" fail at "2" < 2 and stay a
            // Map here, where Firebase gives [a, null, c] because more than half the slots up to
            // the largest key are filled.
            isList &= k.matches("\\d{1,9}") && Integer.parseInt(k) < list.length;
            if (isList) list[Integer.parseInt(k)] = map.get(k);
        }
        return isList ? new ArrayList<>(java.util.Arrays.asList(list)) : map;
    }

    private static <T> T bean(Map<String, Object> children, Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            T bean = c.newInstance();
            for (Map.Entry<String, Object> e : children.entrySet()) set(bean, e.getKey(), e.getValue());
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException(type.getName() + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot create " + type.getName(), e);
        }
    }

    /** Sets the key through the setter or field whose property name equals it, ignoring case; unknown keys are skipped. */
    private static void set(Object bean, String key, Object value) throws ReflectiveOperationException {
        // A key with no matching setter or field is dropped silently here, where Firebase logs a
        // warning that names it.
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())
                    && m.getName().substring(3).equalsIgnoreCase(key)) {
                m.invoke(bean, read(value, m.getParameterTypes()[0]));
                return;
            }
        }
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && f.getName().equalsIgnoreCase(key)) {
                    f.setAccessible(true);
                    f.set(bean, read(value, f.getType()));
                    return;
                }
            }
        }
    }
}
