// Stand-in for LoadSir (com.kingja.loadsir.core.LoadSir), not served by Maven.
// Holds the state pages registered once (LoadSir.beginBuilder().addCallback(..).commit()) and
// wraps a target Activity or View in a LoadService (LoadSir.getDefault().register(target)).
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static LoadSir defaultInstance;
    private final List<Class<? extends Callback>> callbacks = new ArrayList<>();

    public static synchronized LoadSir getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new LoadSir();
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return new LoadService(target, new ArrayList<>(callbacks));
    }

    public static class Builder {
        private final List<Class<? extends Callback>> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback.getClass());
            return this;
        }

        public void commit() {
            LoadSir loadSir = getDefault();
            synchronized (loadSir) {
                loadSir.callbacks.clear();
                loadSir.callbacks.addAll(callbacks);
            }
        }
    }
}
