// Stand-in for the Android device and its activity manager, under Robolectric (the host).
// It does the system's part and no more: the sticky connectivity broadcast a device sends, the
// launcher's start of SplashActivity, starting each activity the app asks for, finishing the ones
// the app finishes and handing their results back to the activity that asked for one, starting and
// stopping the app's own services (one instance of each class), and running the main looper while the
// app's requests are answered.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.velrevia.android.main.ui.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

public class Device {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** An activity started for a result -> its caller and the intent the caller started it with. */
    private final Map<Activity, Object[]> resultTo = new HashMap<>();
    /** Intents for other apps (browser, settings, installer): recorded, not started. */
    public final List<Intent> outside = new ArrayList<>();
    /** The app's running services, one of each class. */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps the launcher icon: a connected network, then SplashActivity as the launcher starts it. */
    public Activity launch() {
        app().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(app(), SplashActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return start(SplashActivity.class, intent);
    }

    /** Starts a screen the way its caller in the app would, with that caller's intent. */
    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        pauseTop();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(controller);
        return controller.get();
    }

    /**
     * The user closes the app: every screen is finished and the process ends, so its services end
     * too and none asked for starts (what was stored stays).
     */
    public void closeAll() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            c.get().finish();
        }
        finishFinished();
        while (shadowOf(app()).getNextStartedService() != null) {
            // the process is gone before the system starts it
        }
        // what the running services asked for is answered before they end
        runUntil(Device::quiet, 20000);
        for (ServiceController<? extends Service> c : services.values()) {
            c.destroy();
        }
        services.clear();
    }

    /** The screen on top: the last started activity that is not finishing. */
    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** Runs the app (main looper, clock, started and finished activities) until done holds. */
    public void runUntil(BooleanSupplier done, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            step();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; on screen: " + describe(top()));
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the app until an activity of this class is on top, and returns it. */
    public <T extends Activity> T waitFor(final Class<T> cls) {
        runUntil(() -> cls.isInstance(top()), 20000);
        return cls.cast(top());
    }

    /** Runs the app for a while (lets requests be answered and posted work run). */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        runUntil(() -> System.currentTimeMillis() > end, millis + 20000);
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            startFromApp(intent);
        }
        finishFinished();
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            Class<?> cls = ownClass(intent);
            ServiceController<? extends Service> service = services.get(cls);
            if (cls != null && service == null) {
                service = Robolectric.buildService(cls.asSubclass(Service.class), intent).create();
                services.put(cls, service);
            }
            if (service != null) {
                service.withIntent(intent).startCommand(0, ++startId);
            }
        }
        while ((intent = shadowOf(app()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(ownClass(intent));
            if (service != null) {
                service.destroy();
            }
        }
    }

    /** No request of the app on its way and nothing due on the main looper. */
    private static boolean quiet() {
        Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        return http.runningCallsCount() == 0 && http.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** The class of an intent's component in the app's own package, else null. */
    private static Class<?> ownClass(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(app().getPackageName())) {
            return null;
        }
        try {
            return Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void startFromApp(Intent intent) {
        Class<? extends Activity> cls = (Class<? extends Activity>) ownClass(intent);
        if (cls == null) {
            outside.add(intent);
            return;
        }
        Activity caller = top();
        IntentForResult forResult = caller == null ? null : shadowOf(caller).peekNextStartedActivityForResult();
        if (forResult != null && forResult.intent.filterEquals(intent)) {
            shadowOf(caller).getNextStartedActivityForResult();
        } else {
            caller = null;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                c.get().finish();
            }
            finishFinished();
        }
        Activity started = start(cls, intent);
        if (caller != null) {
            resultTo.put(started, new Object[] {caller, intent});
        }
    }

    private void pauseTop() {
        Activity top = top();
        if (top != null) {
            controllerOf(top).pause().stop();
        }
    }

    private void finishFinished() {
        boolean topGone = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                topGone |= c == stack.get(stack.size() - 1);
                c.pause().stop().destroy();
                stack.remove(c);
                Object[] to = resultTo.remove(c.get());
                if (to != null && !((Activity) to[0]).isFinishing()) {
                    shadowOf((Activity) to[0]).receiveResult((Intent) to[1],
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
            }
        }
        if (topGone && top() != null) {
            controllerOf(top()).restart().start().resume();
        }
    }

    private ActivityController<? extends Activity> controllerOf(Activity a) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() == a) {
                return c;
            }
        }
        throw new IllegalStateException(a + " not started by the device");
    }

    /** The texts a user sees on the activity (visible TextViews, and an empty field's hint). */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if (text.length() == 0 && tv instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String describe(Activity activity) {
        return activity == null ? "nothing" : activity.getClass().getName() + " " + texts(activity);
    }

    /** Draws the activity's window into a PNG file (real pixels need Robolectric's native graphics). */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
