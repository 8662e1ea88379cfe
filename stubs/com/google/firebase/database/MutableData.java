// Stand-in for com.google.firebase.database.MutableData (part of the in-process Realtime Database
// replacement): the value a transaction reads and changes.
package com.google.firebase.database;

public class MutableData {
    Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return Values.read(value, valueType);
    }

    public void setValue(Object value) {
        this.value = Values.toTree(value);
    }
}
