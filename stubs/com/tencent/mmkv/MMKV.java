// Stand-in for MMKV (native Android code, not served from Maven Central): a key-value store kept in
// memory for the process's life, with the members this app calls.
package com.tencent.mmkv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MMKV {
    private static final MMKV DEFAULT = new MMKV();

    private final Map<String, Long> longs = new ConcurrentHashMap<>();

    private MMKV() {
    }

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    public long getLong(String key, long defaultValue) {
        return longs.getOrDefault(key, defaultValue);
    }

    public boolean putLong(String key, long value) {
        longs.put(key, value);
        return true;
    }
}
