// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), not served by Maven: the layout type the
// refresh and load-more listeners receive. The app calls nothing on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
