/*
 * Lazily created singleton that forwards key-value calls to Hawk's static API.
 */
package com.fenroro.smilingwarrior.cache;

import com.orhanobut.hawk.Hawk;

public class CacheManager {
    public static volatile CacheManager mInstance = null;

    /**
     * Double-checked locking; volatile makes the instance built inside the lock visible to other
     * threads.
     */
    public static CacheManager getInstance() {
        if (mInstance == null) {
            synchronized (CacheManager.class) {
                if (mInstance == null) {
                    mInstance = new CacheManager();
                }
            }
        }
        return mInstance;
    }

    public void clearAll() {
        Hawk.deleteAll();
    }

    public void put(String key, Object object) {
        Hawk.put(key, object);
    }

    public boolean contains(String key) {
        return Hawk.contains(key);
    }

    public long count() {
        return Hawk.count();
    }

    public void remove(String key) {
        Hawk.delete(key);
    }

    public Object get(String key) {
        // Returns null for a missing key; callers cast the result themselves.
        return Hawk.get(key, null);
    }
}
