// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven: asked before each TakePhoto pick call
// whether it may run now.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
