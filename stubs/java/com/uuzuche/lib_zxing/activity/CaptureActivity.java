// Stand-in for lib_zxing (com.uuzuche.lib_zxing), not served by Maven. It stands in for the camera QR
// scanner: it finishes at once with RESULT_OK, giving as the scanned text the system property "velrevia.qr"
// (RESULT_SUCCESS), or RESULT_FAILED when that property is unset.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = System.getProperty("velrevia.qr");
        Bundle bundle = new Bundle();
        if (text == null) {
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
        } else {
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, text);
        }
        Intent result = new Intent();
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }
}
