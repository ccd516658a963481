package app.util2;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Serializable objects (strings included) on disk, one file per key in the app's files
 * directory, so they outlive a restart. get and getInstance are the same factory; every handle
 * works on the same directory and shares one lock. Strings and objects share one key space.
 */
public class KeyValueCache {

    private static final String TAG = "KeyValueCache";
    private static final String DIR_NAME = "KeyValueCache";

    private static final Object LOCK = new Object();

    private final File dir;

    private KeyValueCache(File dir) {
        this.dir = dir;
    }

    public static KeyValueCache get(Context context) {
        File dir = new File(context.getApplicationContext().getFilesDir(), DIR_NAME);
        dir.mkdirs();
        return new KeyValueCache(dir);
    }

    public static KeyValueCache getInstance(Context context) {
        return get(context);
    }

    /**
     * Stores the value under the key, replacing any earlier one. A write that fails is logged
     * and leaves the key unset.
     */
    public void put(String key, Serializable value) {
        File file = fileFor(key);
        synchronized (LOCK) {
            try {
                ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
                try {
                    out.writeObject(value);
                } finally {
                    out.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "cannot store " + key, e);
                file.delete();
            }
        }
    }

    /**
     * @return the stored value, or null when the key is unset or its file cannot be read.
     */
    public Object get(String key) {
        File file = fileFor(key);
        synchronized (LOCK) {
            if (!file.exists()) {
                return null;
            }
            try {
                ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
                try {
                    return in.readObject();
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "cannot read " + key, e);
                return null;
            }
        }
    }

    public void putObject(String key, Serializable value) {
        put(key, value);
    }

    public Object getAsObject(String key) {
        return get(key);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /**
     * @return the string stored under the key, or null when there is none.
     */
    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public void remove(String key) {
        synchronized (LOCK) {
            fileFor(key).delete();
        }
    }

    private File fileFor(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
