// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode.GeoCodeResult), not served by Maven.
// The answer to an address search; the project only receives it in its listener and sends none.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {

    GeoCodeResult() {
    }
}
