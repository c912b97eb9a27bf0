/*
 * Turns an object into Base64 text with Java serialization and back, and stores or reads such text
 * under a key in the spf_objects preferences file. A caller serializes and then saves; later it
 * gets and then deserializes. Every object reached from the one written must be Serializable, or
 * writeObject throws NotSerializableException.
 */
package com.lorrabex.scan.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps Java-serialized objects as text in SharedPreferences.
 */
public class SpfManager {

    private static final String NAME = "spf_objects";

    public static void saveObject(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getObject(Context context, String key) {
        // Returns null for an unknown key, and deSerialization turns that null into an
        // IOException.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static String serialization(Object object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The object stream is closed before toByteArray is read, because closing flushes bytes
        // the stream still buffers. Reading the array inside the try block could miss the tail.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        // NO_WRAP leaves out line breaks, so each stored value is a single line of text.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    public static Object deSerialization(String text) throws IOException, ClassNotFoundException {
        if (text == null) {
            throw new IOException("nothing stored");
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        }
    }
}
