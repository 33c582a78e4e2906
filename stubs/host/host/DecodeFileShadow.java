// Part of the host stand-in (Robolectric): a fix of its legacy graphics' BitmapFactory.decodeFile.
package host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowNativeBitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The device's BitmapFactory.decodeFile as on Android, where it decodes the file's stream: the host's
 * (Robolectric's legacy graphics) decodeFile leaves Options.outMimeType unset, which its decodeStream
 * sets. The app reads outMimeType to accept a picked picture (CodeUtils.BitmapFormats). Registered for
 * every test in robolectric.properties (a shadow set per test class would put those tests in a sandbox of
 * their own). It applies under legacy graphics only: like Robolectric's own BitmapFactory shadows it is
 * picked by the graphics mode, and native graphics keep their own shadow, which decodes files.
 */
@Implements(value = BitmapFactory.class, shadowPicker = DecodeFileShadow.Picker.class)
public class DecodeFileShadow extends ShadowBitmapFactory {
    @Implementation
    protected static Bitmap decodeFile(String pathName, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(pathName))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** Legacy graphics: this shadow; native graphics: Robolectric's. */
    public static class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(DecodeFileShadow.class, ShadowNativeBitmapFactory.class);
        }
    }
}
