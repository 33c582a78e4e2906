// Stand-in for OkGo 2.x (com.lzy.okgo.cache.CacheMode), not served by Maven.
// The stand-in keeps no cache: NO_CACHE, the only mode the app sets, is also the only behaviour.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
