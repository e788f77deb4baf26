/*
 * Shares one MutableLiveData per string key across the process through a static map, creating it
 * on first request. get returns a throwaway handle, since all state is static.
 */
package com.obrodor.gamebox.util;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveEventBus {
    private static final Map<String, MutableLiveData<?>> events = new HashMap<>();

    public static LiveEventBus get() {
        return new LiveEventBus();
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        // The class is not checked, so an existing key asked for with another type comes back with
        // an unchecked cast.
        if (!events.containsKey(key)) events.put(key, new MutableLiveData<T>());
        return (MutableLiveData<T>) events.get(key);
    }
}
